// Stand-in for the ads SDK's holder of the ping reporter.
package com.google.android.gms.internal.ads;

public final class Jl {
    public final Ml a;

    public Jl(Ml a) {
        this.a = a;
    }
}
