/*
 * ll built with 1 gives empty sets from l and n, while 0 gives sets holding the argument.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.*;

import java.util.*;
import org.junit.Test;

public class llTest {
    @Test
    public void variant1GivesEmptySets() {
        var p = new Ph();
        var e = new ll(null, null, 1);
        var d = new ll(null, null, 0);
        assertEquals(List.of(Set.of(), Set.of(), Set.of(p), Set.of(p)), List.of(e.l(p), e.n(p), d.l(p), d.n(p)));
    }
}
