// Stand-in for the ads SDK's default clock.
package com.google.android.gms.internal.ads;

public final class Sd {
    public static final Rd a = new Rd();
}
