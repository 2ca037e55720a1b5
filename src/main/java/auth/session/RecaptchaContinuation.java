/*
 * Chains a reCAPTCHA run onto a task whose result is a RecaptchaTasksClient. On success it calls
 * executeTask with the stored action and returns that task. On failure it returns a task holding
 * the same exception, unless that exception is a ConfigFetchException.
 */
package auth.session;

import android.util.Log;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.android.recaptcha.RecaptchaTasksClient;

public final class RecaptchaContinuation implements Continuation {

    public final RecaptchaAction recaptchaAction;

    public RecaptchaContinuation(RecaptchaHandler recaptchaHandler, RecaptchaAction recaptchaAction) {
        this.recaptchaAction = recaptchaAction;
    }

    // Config fetch failures yield an empty token instead of failing the task.
    @Override
    public final Object then(Task task) throws Exception {
        Task resultTask;
        if (task.isSuccessful()) {
            resultTask = ((RecaptchaTasksClient) task.getResult()).executeTask(this.recaptchaAction);
        } else {
            // A failed task's exception is required here; checkNotNull throws if it is missing.
            Exception exception = Preconditions.checkNotNull(task.getException());
            if (exception instanceof ConfigFetchException) {
                // The message is built only when Log.INFO is enabled for this tag.
                if (Log.isLoggable("RecaptchaHandler", Log.INFO)) {
                    String message = String.valueOf(exception.getMessage());
                    Log.i("RecaptchaHandler", "Ignoring error related to fetching recaptcha config - ".concat(message));
                }
                resultTask = Tasks.forResult("");
            } else {
                // Other failures are passed on as a failed task rather than thrown from then.
                resultTask = Tasks.forException(exception);
            }
        }
        return resultTask;
    }
}
