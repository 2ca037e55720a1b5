package auth.internal;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * A call to the sign-in service whose answer completes the given task.
 */
public interface Operation {
    /**
     * The answer completes source. The call itself returns nothing.
     */
    void execute(TaskCompletionSource source, AuthService service);

    String getOperationName();
}
