// Stand-in for the plugin's Kotlin lambda class (kind 8, the only variant made): run on the main
// thread, it answers the call with the map once; the BooleanRef keeps whether it was answered.
package runnables;

import java.util.Map;

import replies.ReplyResult;
import kotlin.jvm.internal.Ref;

public final class DeferredRunnable implements Runnable {
    private final Ref.BooleanRef answered;
    private final ReplyResult result;
    private final Map map;

    public DeferredRunnable(Ref.BooleanRef answered, ReplyResult result, Map map, int kind) {
        this.answered = answered;
        this.result = result;
        this.map = map;
    }

    @Override
    public void run() {
        if (!answered.element) {
            answered.element = true;
            result.success(map);
        }
    }
}
