/*
 * Steps through the entries of an offset table, reading 64-bit or 32-bit values depending on the
 * wide flag. At each run boundary it reads the next record from a chunk table, which must start at
 * chunk 1.
 */
package com.google.android.gms.internal.ads;

public final class l1 {
    public final int a;
    public int b;
    public final boolean e;
    public long d;
    public final Om f;
    public final Om g;
    public int i;
    public int h;
    public int c;

    public l1(Om chunkTable, Om offsetTable, boolean wide) throws H7 {
        this.g = chunkTable;
        this.f = offsetTable;
        this.e = wide;
        // Both tables are positioned at byte 12 before their entry counts are read.
        offsetTable.j(12);
        this.a = offsetTable.y();
        chunkTable.j(12);
        this.i = chunkTable.y();
        Ts.F("first_chunk must be 1", chunkTable.q() == 1);
        // Starting at −1 lets the first call to a() land on entry 0; because h starts at 0, that
        // call also reads the first run.
        this.b = -1;
    }

    // Moves to the next chunk offset; returns false once all entries have been read.
    public final boolean a() {
        int next = this.b + 1;
        this.b = next;
        if (next != this.a) {
            this.d = this.e ? this.f.E() : this.f.D();
            if (this.b == this.h) {
                Om chunks = this.g;
                this.c = chunks.y();
                chunks.k(4);
                int remaining = this.i - 1;
                this.i = remaining;
                // h becomes the next run's first index, converted from 1-based to 0-based, or −1
                // when no runs remain so it never matches again.
                this.h = remaining > 0 ? chunks.y() - 1 : -1;
            }
            return true;
        }
        return false;
    }
}
