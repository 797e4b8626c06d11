/*
 * Forwards a reply map to the main thread. invoke casts its argument to a map, checks that it is
 * non-null, and posts a DeferredRunnable carrying the BooleanRef, the reply and the map onto the
 * plugin's main handler.
 */
package iap;

import runnables.DeferredRunnable;

import java.util.Map;

import replies.ReplyResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class MapResultListener implements Function1 {
    public final ReplyResult result;
    public final IapPlugin plugin;
    public final Ref.BooleanRef handler;

    public MapResultListener(IapPlugin plugin, Ref.BooleanRef handler, ReplyResult result) {
        this.plugin = plugin;
        this.handler = handler;
        this.result = result;
    }

    @Override
    public final Object invoke(Object obj) {
        Map<String, ? extends Object> m = (Map) obj;
        Intrinsics.checkNotNullParameter(m, "m");
        this.plugin.mainHandler.post(new DeferredRunnable(handler, result, m, 8));
        return Unit.INSTANCE;
    }
}
