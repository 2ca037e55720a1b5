package app.tasks;

import tasks.Task;

/** The side of a Task that completes it. */
public final class TaskCompletionSource<T> {
    public final Task<T> task = new Task<>();

    public void setResult(T result) {
        // Completes the task this source owns with result.
        task.setResult(result);
    }
}
