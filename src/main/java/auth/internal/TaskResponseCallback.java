/*
 * Finishes a Task with an operation's outcome. A non-null status fails the task with an
 * ApiException that wraps the status. Otherwise the result completes the task.
 */
package auth.internal;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Completes a task with an operation's result, or fails it with the failure status.
 */
public final class TaskResponseCallback implements ResponseCallback {
    public final AuthOperation operation;
    public final TaskCompletionSource source;

    public TaskResponseCallback(AuthOperation operation, TaskCompletionSource source) {
        this.operation = operation;
        this.source = source;
    }

    @Override
    public void onResponse(Object result, Status status) {
        // Only the status decides the outcome, so a null result with a null status still succeeds.
        if (status != null) {
            // A TaskCompletionSource completes only once, so a second response throws
            // IllegalStateException.
            source.setException(new ApiException(status));
        } else {
            source.setResult(result);
        }
    }
}
