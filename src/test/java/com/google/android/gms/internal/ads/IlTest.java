/*
 * Runs Il with its second argument 0, 1 and 2 on an Ij, recording through a subclassed Ml both the
 * booleans passed to b and the objects given to its constructor's consumer.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.*;

import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import org.junit.Test;

public class IlTest {
    @Test
    public void runsVariant() {
        var sent = new ArrayList<Object>();
        Ml t = new Ml(sent::add) {
            @Override
            public void b(ConcurrentHashMap m, boolean now) { sent.add(now); }
        };
        var m = new ConcurrentHashMap<>();
        var h = new Ij(0, null, null);
        h.u = m;
        h.v = new Jl(t);
        new Il(h, 0).run();
        new Il(h, 1).run();
        assertEquals(List.of(false, true), sent);
        sent.clear();
        t.e = true;
        new Il(h, 2).run();
        // The value "b c" comes back in the url as "a=b+c", its space encoded as a plus.
        m.put("a", "b c");
        new Il(h, 2).run();
        t.e = false;
        new Il(h, 2).run();
        L7.Ic.value = true;
        new Il(h, 2).run();
        // Reset, since the static flag outlives this test.
        L7.Ic.value = false;
        // dropped, sent (e), kept, sent (flag)
        assertEquals(2, sent.size());
        assertEquals("a=b+c", ((Nl) sent.get(0)).url);
    }
}
