// Stand-in for an ads SDK ad configuration.
package com.google.android.gms.internal.ads;

public final class Ph {
}
