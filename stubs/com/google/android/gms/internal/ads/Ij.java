// Stand-in for the ads SDK's R8-merged component class: u and v hold what a variant is given; l and n
// give its listener sets for an ad configuration, here that configuration alone.
package com.google.android.gms.internal.ads;

import java.util.Collections;
import java.util.Set;

public class Ij {
    public Object u, v;

    public Ij(int kind, Cj parent, bf source) {
        u = parent;
        v = source;
    }

    public Set l(Ph ph) {
        return Collections.singleton(ph);
    }

    public Set n(Ph ph) {
        return Collections.singleton(ph);
    }
}
