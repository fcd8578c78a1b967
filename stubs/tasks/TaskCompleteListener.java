// Stand-in for the Play services task completion listener.
package tasks;

public interface TaskCompleteListener {
    void onComplete(ResultTask task);
}
