// Stand-in for the ads SDK's device info provider.
package com.google.android.gms.internal.ads;

import device.DeviceInfo;

public final class Jf implements fE {
    private final DeviceInfo value;

    public Jf(DeviceInfo value) {
        this.value = value;
    }

    public DeviceInfo a() {
        return value;
    }

    @Override
    public Object e() {
        return a();
    }
}
