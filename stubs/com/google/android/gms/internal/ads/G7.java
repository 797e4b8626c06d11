// Stand-in for the ads SDK's flag: its current value.
package com.google.android.gms.internal.ads;

public final class G7 {
    public volatile Object value;

    public G7(Object value) {
        this.value = value;
    }
}
