package com.google.android.gms.internal.ads;

import java.util.Collections;
import java.util.Set;

/**
 * Variant 1 reports empty sets from both l and n; every other variant keeps the parent's
 * behaviour.
 */
public final class ll extends Ij {
    public final int w;

    public ll(Cj parent, bf source, int variant) {
        super(17, parent, source);
        // The variant is set after super runs (Java 17 allows no assignment before it), so
        // anything the parent's constructor calls still sees the default 0.
        this.w = variant;
    }

    @Override // com.google.android.gms.internal.ads.Ij
    public Set l(Ph ph) {
        switch (this.w) {
            case 1:
                return Collections.EMPTY_SET;
            default:
                return super.l(ph);
        }
    }

    @Override // com.google.android.gms.internal.ads.Ij
    public Set n(Ph ph) {
        switch (this.w) {
            case 1:
                return Collections.EMPTY_SET;
            default:
                return super.n(ph);
        }
    }
}
