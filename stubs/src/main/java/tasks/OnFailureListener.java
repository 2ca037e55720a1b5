// Stand-in for Play Core's task API (not served here): the listener for a task's failure.
package tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
