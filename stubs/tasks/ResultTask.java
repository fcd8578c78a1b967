// Stand-in for a Play services task: a completed result (success, or failure with an exception)
// and a queue of listener entries that q() delivers.
package tasks;

import java.util.ArrayDeque;

public final class ResultTask {
    private final Exception failure;
    /** Listener entries waiting for the next deliverListeners(). */
    public final ListenerQueue listenerQueue = new ListenerQueue();

    /** A completed task; a null failure means success. */
    public ResultTask(Exception failure) {
        this.failure = failure;
    }

    public boolean isSuccessful() {
        return failure == null;
    }

    /** Delivers and removes every queued entry; entries added later wait for the next deliverListeners(). */
    public void deliverListeners() {
        CompletionListenerEntry entry;
        while ((entry = listenerQueue.poll()) != null) {
            entry.deliver(this);
        }
    }

    public static final class ListenerQueue {
        private final ArrayDeque<CompletionListenerEntry> entries = new ArrayDeque<>();

        public synchronized void add(CompletionListenerEntry entry) {
            entries.add(entry);
        }

        synchronized CompletionListenerEntry poll() {
            return entries.poll();
        }
    }
}
