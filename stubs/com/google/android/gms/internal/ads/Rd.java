// Stand-in for the ads SDK clock.
package com.google.android.gms.internal.ads;

public final class Rd {
}
