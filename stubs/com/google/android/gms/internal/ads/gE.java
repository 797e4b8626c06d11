// Stand-in for the ads SDK's provider adapter: hands on what the wrapped provider gives.
package com.google.android.gms.internal.ads;

public final class gE implements fE {
    private final fE provider;

    public gE(fE provider) {
        this.provider = provider;
    }

    @Override
    public Object e() {
        return provider.e();
    }
}
