// Stand-in for two R8-merged helpers: the concurrent-futures adapter that makes a future for a
// resolver (WorkManager), and a compare-and-set through a field updater (billing SDK).
package com.google.android.gms.internal.auth;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import operations.LaunchOperationTask;

public final class l_2 {
    public static CompletableFuture<Object> j(LaunchOperationTask task) {
        CompletableFuture<Object> future = new CompletableFuture<>();
        task.attachCompleter(future);
        return future;
    }

    public static boolean r(AtomicReferenceFieldUpdater updater, Object obj, Object expect, Object update) {
        return updater.compareAndSet(obj, expect, update);
    }
}
