/*
 * Supplies a fixed status map saying purchases are unavailable. The context constructor builds a
 * three-entry map with available false, status NOT_SUPPORTED and a reason, and get always returns
 * that same instance. The other constructor wraps whatever value it is given.
 */
package iap;

import android.content.Context;

import basics.PairValue;

import collections.MapBuilders;

import runtime.Checks;

import suppliers.ValueSupplier;

public final class IapStatusProvider implements ValueSupplier {
    public final Object value;

    public IapStatusProvider(Context ctx) {
        Checks.checkParameter(ctx, "ctx");
        PairValue[] entries = new PairValue[3];
        entries[0] = new PairValue("available", false);
        entries[1] = new PairValue("status", "NOT_SUPPORTED");
        entries[2] = new PairValue("reason", "not a Galaxy Store IAP build");
        this.value = MapBuilders.mapOfPairs(entries);
    }

    @Override
    public Object get() {
        return this.value;
    }

    public IapStatusProvider(Object value) {
        this.value = value;
    }
}
