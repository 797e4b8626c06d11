// Stand-in for the ads SDK's non-null check.
package com.google.android.gms.internal.ads;

import java.util.Objects;

public final class Nt {
    public static void D(Object value) {
        Objects.requireNonNull(value);
    }
}
