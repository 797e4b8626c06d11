// Stand-in for an ads SDK module.
package com.google.android.gms.internal.ads;

public final class bf {
}
