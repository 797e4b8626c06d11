// Stand-in for WorkManager's launchOperation body: runs the work on the executor inside a traced
// section and records the outcome in the live state and through the future's completer.
package operations;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.B_2;

import executors.TaskExecutor;

import kotlin.jvm.functions.Function0;

public final class LaunchOperationTask implements Runnable, CallbackToFutureAdapter.Resolver<Object> {
    public final TaskExecutor executor;
    public final OperationTracer tracer;
    public final String label;
    public final Function0 block;
    public final B_2 liveData;
    public CallbackToFutureAdapter.Completer<Object> completer;

    public LaunchOperationTask(TaskExecutor executor, OperationTracer tracer, String label, Function0 block, B_2 liveData) {
        this.executor = executor;
        this.tracer = tracer;
        this.label = label;
        this.block = block;
        this.liveData = liveData;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer<Object> completer) {
        this.completer = completer;
        executor.execute(this);
        return label;
    }

    @Override
    public void run() {
        tracer.beginSection(label);
        try {
            block.invoke();
            liveData.postValue(B_2.SUCCESS, null);
            completer.set(B_2.SUCCESS);
        } catch (Throwable t) {
            liveData.postValue(B_2.FAILURE, t);
            completer.setException(t);
        } finally {
            tracer.endSection();
        }
    }
}
