// Stand-in for the ads SDK's clocked value.
package com.google.android.gms.internal.ads;

public final class kj {
    public final Object value;
    public final Rd clock;

    public kj(Object value, Rd clock) {
        this.value = value;
        this.clock = clock;
    }
}
