// Stand-in for the ads SDK's lq provider.
package com.google.android.gms.internal.ads;

public final class Rg implements fE {
    private final lq value;

    public Rg(lq value) {
        this.value = value;
    }

    public lq b() {
        return value;
    }

    @Override
    public Object e() {
        return b();
    }
}
