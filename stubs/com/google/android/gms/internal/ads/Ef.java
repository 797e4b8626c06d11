// Stand-in for the ads SDK's context provider.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class Ef implements fE {
    private final Context value;

    public Ef(Context value) {
        this.value = value;
    }

    public Context a() {
        return value;
    }

    @Override
    public Object e() {
        return a();
    }
}
