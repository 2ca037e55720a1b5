// Stand-in for Play Core's task API (not served here): the listener for a task's result.
package tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
