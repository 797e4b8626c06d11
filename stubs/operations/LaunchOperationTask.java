// Stand-in for WorkManager's launchOperation body: runs the work on the executor inside a traced
// section and records the outcome in the live state and the future.
package operations;

import androidx.lifecycle.B_2;

import executors.TaskExecutor;

import java.util.concurrent.CompletableFuture;

import kotlin.jvm.functions.Function0;

public final class LaunchOperationTask implements Runnable {
    public final TaskExecutor executor;
    public final OperationTracer tracer;
    public final String label;
    public final Function0 block;
    public final B_2 liveData;
    public CompletableFuture<Object> future;

    public LaunchOperationTask(TaskExecutor executor, OperationTracer tracer, String label, Function0 block, B_2 liveData) {
        this.executor = executor;
        this.tracer = tracer;
        this.label = label;
        this.block = block;
        this.liveData = liveData;
    }

    public Object attachCompleter(CompletableFuture<Object> future) {
        this.future = future;
        executor.execute(this);
        return label;
    }

    @Override
    public void run() {
        tracer.beginSection(label);
        try {
            block.invoke();
            liveData.postValue(B_2.SUCCESS, null);
            future.complete(B_2.SUCCESS);
        } catch (Throwable t) {
            liveData.postValue(B_2.FAILURE, t);
            future.completeExceptionally(t);
        } finally {
            tracer.endSection();
        }
    }
}
