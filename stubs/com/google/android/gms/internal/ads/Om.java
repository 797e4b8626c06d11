// Stand-in for the media parser's big-endian parsable byte array.
package com.google.android.gms.internal.ads;

public final class Om {
    private final byte[] data;
    private int position;

    public Om(byte[] data) {
        this.data = data;
    }

    public void j(int position) {
        this.position = position;
    }

    public void k(int bytes) {
        position += bytes;
    }

    public int q() {
        int value = 0;
        for (int i = 0; i < 4; i++) {
            value = value << 8 | data[position++] & 0xFF;
        }
        return value;
    }

    public long D() {
        return q() & 0xFFFFFFFFL;
    }

    /** An unsigned int that must fit an int. */
    public int y() {
        int value = q();
        if (value < 0) {
            throw new IllegalStateException("Top bit not zero: " + value);
        }
        return value;
    }

    /** An unsigned long that must fit a long. */
    public long E() {
        long value = (long) q() << 32 | D();
        if (value < 0) {
            throw new IllegalStateException("Top bit not zero: " + value);
        }
        return value;
    }
}
