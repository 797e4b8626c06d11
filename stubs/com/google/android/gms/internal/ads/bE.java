// Stand-in for the ads SDK's instance provider.
package com.google.android.gms.internal.ads;

public final class bE implements fE {
    public final Object a;

    public bE(Object a) {
        this.a = a;
    }

    @Override
    public Object e() {
        return a;
    }
}
