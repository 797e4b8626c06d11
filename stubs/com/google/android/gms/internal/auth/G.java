// Stand-in for the protobuf runtime's ByteString: an immutable byte string.
package com.google.android.gms.internal.auth;

public final class G {
    private final byte[] bytes;

    public G(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    /** The size. */
    public int l() {
        return bytes.length;
    }

    /** The byte at an index. */
    public byte j(int index) {
        return bytes[index];
    }
}
