// Stand-in for the media parser's input check.
package com.google.android.gms.internal.ads;

public final class Ts {
    public static void F(String message, boolean ok) throws H7 {
        if (!ok) {
            throw new H7(message);
        }
    }
}
