// Stand-in for a Play services task listener entry: runs its listener on its executor.
package tasks;

import java.util.concurrent.Executor;

public final class CompletionListenerEntry {
    private final Executor executor;
    private final TaskCompleteListener listener;

    public CompletionListenerEntry(Executor executor, TaskCompleteListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    /** Runs listener.onComplete(task) through the executor. */
    public void deliver(ResultTask task) {
        executor.execute(() -> listener.onComplete(task));
    }
}
