// Stand-in for a Play services task listener entry: runs its listener on its executor.
package a3;

import java.util.concurrent.Executor;

import tasks.ResultTask;
import tasks.TaskCompleteListener;

public final class m_2 {
    private final Executor executor;
    private final TaskCompleteListener listener;

    public m_2(Executor executor, TaskCompleteListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    /** Runs listener.onComplete(task) through the executor. */
    public void deliver(ResultTask task) {
        executor.execute(() -> listener.onComplete(task));
    }
}
