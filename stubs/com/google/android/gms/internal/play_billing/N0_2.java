// Stand-in for the billing SDK's future listener: a task and its executor in a linked stack.
package com.google.android.gms.internal.play_billing;

import java.util.concurrent.Executor;

public final class N0_2 {
    public final Runnable task;
    public final Executor executor;
    public N0_2 next;

    public N0_2(Runnable task, Executor executor) {
        this.task = task;
        this.executor = executor;
    }
}
