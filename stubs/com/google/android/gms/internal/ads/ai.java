// Stand-in for the ads SDK's vr provider.
package com.google.android.gms.internal.ads;

public final class ai implements fE {
    private final vr value;

    public ai(vr value) {
        this.value = value;
    }

    public vr a() {
        return value;
    }

    @Override
    public Object e() {
        return a();
    }
}
