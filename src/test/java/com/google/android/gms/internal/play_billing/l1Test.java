/*
 * Builds l1 from five AtomicReferenceFieldUpdaters, for y1_2's thread and next and z1_2's waiters,
 * listeners and value, and checks each of C to G writes the field its updater targets.
 */
package com.google.android.gms.internal.play_billing;

import static java.util.concurrent.atomic.AtomicReferenceFieldUpdater.newUpdater;
import static org.junit.Assert.*;

import org.junit.Test;

public class l1Test {
    @Test
    public void updatesRealFields() {
        l1 h = new l1(newUpdater(y1_2.class, Thread.class, "thread"), newUpdater(y1_2.class, y1_2.class, "next"),
                newUpdater(z1_2.class, y1_2.class, "waiters"), newUpdater(z1_2.class, N0_2.class, "listeners"),
                newUpdater(z1_2.class, Object.class, "value"));
        var w = new y1_2();
        var f = new z1_2();
        var li = new N0_2(null, null);
        var th = Thread.currentThread();
        h.C(w, w);
        h.D(w, th);
        // Each compare-and-set expects null, which fresh objects hold, so all three succeed.
        assertTrue(h.G(f, null, w) && h.E(f, null, li) && h.F(f, null, "v"));
        assertSame(w, w.next);
        assertSame(th, w.thread);
        assertSame(w, f.waiters);
        assertSame(li, f.listeners);
        assertEquals("v", f.value);
    }
}
