// Stand-in for the ads SDK's memoising provider: asks the wrapped provider once.
package com.google.android.gms.internal.ads;

public final class ZD implements XD {
    private fE provider;
    private Object value;

    public ZD(fE provider) {
        this.provider = provider;
    }

    public static XD a(fE provider) {
        return new ZD(provider);
    }

    @Override
    public synchronized Object e() {
        if (provider != null) {
            value = provider.e();
            provider = null;
        }
        return value;
    }
}
