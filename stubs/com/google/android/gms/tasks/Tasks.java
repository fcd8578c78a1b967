// Stand-in for the Play services task helper: runs a Runnable on an executor.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public final class Tasks {
    private Tasks() {
    }

    /**
     * Takes a Runnable and returns no Task, unlike Play services' Tasks.call, which takes a
     * Callable and returns a Task.
     */
    public static void call(Executor executor, Runnable runnable) {
        executor.execute(runnable);
    }
}
