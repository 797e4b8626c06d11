// Stand-in for the ads SDK's package name provider over a context provider.
package com.google.android.gms.internal.ads;

public final class Em implements fE {
    public final Ef a;

    public Em(Ef a) {
        this.a = a;
    }

    @Override
    public Object e() {
        return a.a().getPackageName();
    }
}
