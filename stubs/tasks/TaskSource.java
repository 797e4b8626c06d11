// Stand-in for Play services' TaskCompletionSource: the task and the way to complete it.
package tasks;

public final class TaskSource {
    public final PendingTask task = new PendingTask();

    public void setResult(Object result) {
        task.setResult(result);
    }
}
