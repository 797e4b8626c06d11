/*
 * Supplies a fixed status map saying purchases are unavailable. The context constructor builds a
 * three-entry map with available false, status NOT_SUPPORTED and a reason, and get always returns
 * that same instance. The other constructor wraps whatever value it is given.
 */
package iap;

import android.content.Context;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import suppliers.ValueSupplier;

public final class IapStatusProvider implements ValueSupplier {
    public final Object value;

    public IapStatusProvider(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Pair[] entries = new Pair[3];
        entries[0] = new Pair("available", false);
        entries[1] = new Pair("status", "NOT_SUPPORTED");
        entries[2] = new Pair("reason", "not a Galaxy Store IAP build");
        this.value = MapsKt.mapOf(entries);
    }

    @Override
    public Object get() {
        return this.value;
    }

    public IapStatusProvider(Object value) {
        this.value = value;
    }
}
