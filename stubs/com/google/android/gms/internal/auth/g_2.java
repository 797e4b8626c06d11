// Stand-in for Play services' Tasks.forException: a task already failed with the exception.
package com.google.android.gms.internal.auth;

import tasks.PendingTask;

public final class g_2 {
    public static PendingTask j(Exception exception) {
        PendingTask task = new PendingTask();
        task.setException(exception);
        return task;
    }
}
