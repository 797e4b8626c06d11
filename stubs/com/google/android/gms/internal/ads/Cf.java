// Stand-in for the ads SDK's ad options provider.
package com.google.android.gms.internal.ads;

import options.AdOptions;

public final class Cf implements fE {
    private final AdOptions value;

    public Cf(AdOptions value) {
        this.value = value;
    }

    @Override
    public AdOptions e() {
        return value;
    }
}
