// Stand-in for the ads SDK's request info: what it was built from, in order.
package com.google.android.gms.internal.ads;

public final class Th {
    public final Object[] given;

    public Th(Object... given) {
        this.given = given;
    }
}
