// Stand-in for the billing SDK's compare-and-set through a field updater.
package com.google.android.gms.internal.auth;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class l_2 {
    public static boolean r(AtomicReferenceFieldUpdater updater, Object obj, Object expect, Object update) {
        return updater.compareAndSet(obj, expect, update);
    }
}
