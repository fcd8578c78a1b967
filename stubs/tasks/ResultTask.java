// Stand-in for a Play services task: a completed result (success, or failure with an exception)
// and a queue of listener entries that q() delivers.
package tasks;

import java.util.ArrayDeque;

public final class ResultTask {
    private final Exception failure;
    /** Listener entries waiting for the next q(). */
    public final ListenerQueue b = new ListenerQueue();

    /** A completed task; a null failure means success. */
    public ResultTask(Exception failure) {
        this.failure = failure;
    }

    public boolean isSuccessful() {
        return failure == null;
    }

    /** Delivers and removes every queued entry; entries added later wait for the next q(). */
    public void q() {
        a3.m_2 entry;
        while ((entry = b.poll()) != null) {
            entry.deliver(this);
        }
    }

    public static final class ListenerQueue {
        private final ArrayDeque<a3.m_2> entries = new ArrayDeque<>();

        public synchronized void f(a3.m_2 entry) {
            entries.add(entry);
        }

        synchronized a3.m_2 poll() {
            return entries.poll();
        }
    }
}
