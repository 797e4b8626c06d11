/*
 * Feeds l1 buffers built by t and walks the d:c pairs it yields, including one pair of inputs it
 * rejects with H7.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.*;

import java.nio.ByteBuffer;
import org.junit.Test;

public class l1Test {
    // 12 header bytes, ints, then longs from index w on.
    static Om t(int w, long... v) {
        // Position 12 leaves the header bytes zero.
        ByteBuffer b = ByteBuffer.allocate(12 + 8 * v.length).position(12);
        for (int i = 0; i < v.length; i++) {
            if (i < w) b.putInt((int) v[i]); else b.putLong(v[i]);
        }
        return new Om(b.array());
    }

    static String walk(l1 r) {
        String s = "";
        while (r.a()) s += r.d + ":" + r.c + " ";
        return s;
    }

    @Test
    public void walksChunks() throws H7 {
        assertEquals("100:5 200:5 4026531840:2 ",
                walk(new l1(t(9, 2, 1, 5, 1, 3, 2, 1), t(9, 3, 100, 200, 0xF0000000L), false)));
        // 1L << 33 is 8589934592, beyond an int, so w is 1 to write it and 7 as longs.
        assertEquals("8589934592:4 7:4 ", walk(new l1(t(9, 1, 1, 4, 1), t(1, 2, 1L << 33, 7), true)));
        assertThrows(H7.class, () -> new l1(t(9, 1, 2, 4, 1), t(9, 1, 100), false));
    }
}
