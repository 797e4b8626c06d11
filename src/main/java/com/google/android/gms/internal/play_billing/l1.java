/*
 * Performs atomic field operations on future and waiter objects through five
 * AtomicReferenceFieldUpdaters supplied by the caller. C and D write a waiter's next and thread
 * fields with lazySet. E, F and G each pass a different updater (listeners, value, waiters) to one
 * shared compare-and-set helper, which returns whether the update took place.
 */
package com.google.android.gms.internal.play_billing;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class l1 extends M4.b_2 {
    public final AtomicReferenceFieldUpdater d;
    public final AtomicReferenceFieldUpdater b;
    public final AtomicReferenceFieldUpdater e;
    public final AtomicReferenceFieldUpdater c;

    public final AtomicReferenceFieldUpdater a;

    /**
     * Argument order maps to the fields as a thread, b next, c waiters, d listeners and e value,
     * which differs from the order in which the fields are declared.
     */
    public l1(AtomicReferenceFieldUpdater threadUpdater, AtomicReferenceFieldUpdater nextUpdater, AtomicReferenceFieldUpdater waitersUpdater, AtomicReferenceFieldUpdater listenersUpdater, AtomicReferenceFieldUpdater valueUpdater) {
        this.a = threadUpdater;
        this.b = nextUpdater;
        this.c = waitersUpdater;
        this.d = listenersUpdater;
        this.e = valueUpdater;
    }

    @Override // M4.b_2
    public final void C(y1_2 waiter, y1_2 next) {
        // lazySet is an ordered store without a full fence, so other threads may see the new value
        // slightly later than with set.
        this.b.lazySet(waiter, next);
    }

    @Override // M4.b_2
    public final void D(y1_2 waiter, Thread thread) {
        this.a.lazySet(waiter, thread);
    }

    @Override // M4.b_2
    public final boolean E(z1_2 future, N0_2 expect, N0_2 update) {
        return com.google.android.gms.internal.auth.l_2.r(this.d, future, expect, update);
    }

    @Override // M4.b_2
    public final boolean F(z1_2 future, Object expect, Object update) {
        return com.google.android.gms.internal.auth.l_2.r(this.e, future, expect, update);
    }

    @Override // M4.b_2
    public final boolean G(z1_2 future, y1_2 expect, y1_2 update) {
        return com.google.android.gms.internal.auth.l_2.r(this.c, future, expect, update);
    }
}
