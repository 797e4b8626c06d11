/*
 * Forwards a reply map to the main thread. invoke casts its argument to a map, checks that it is
 * non-null, and posts a DeferredRunnable carrying the Holder, the reply and the map onto the
 * plugin's main handler.
 */
package iap;

import runnables.DeferredRunnable;

import basics.UnitValue;

import java.util.Map;

import functions.SingleArgFunction;

import replies.ReplyResult;

import runtime.Checks;
import runtime.Holder;

public final class MapResultListener implements SingleArgFunction {
    public final ReplyResult result;
    public final IapPlugin plugin;
    public final Holder handler;

    public MapResultListener(IapPlugin plugin, Holder handler, ReplyResult result) {
        this.plugin = plugin;
        this.handler = handler;
        this.result = result;
    }

    @Override
    public final Object invoke(Object obj) {
        Map<String, ? extends Object> m = (Map) obj;
        Checks.checkParameter(m, "m");
        this.plugin.mainHandler.post(new DeferredRunnable(handler, result, m, 8));
        return UnitValue.INSTANCE;
    }
}
