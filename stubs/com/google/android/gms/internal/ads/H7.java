// Stand-in for the media parser's parse exception.
package com.google.android.gms.internal.ads;

public final class H7 extends Exception {
    public H7(String message) {
        super(message);
    }
}
