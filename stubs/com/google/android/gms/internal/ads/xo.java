// Stand-in for the ads SDK's signals: what they were built from, in order.
package com.google.android.gms.internal.ads;

public final class xo {
    public final Object[] given;

    public xo(Object... given) {
        this.given = given;
    }
}
