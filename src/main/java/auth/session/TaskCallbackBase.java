package auth.session;

import com.google.android.gms.tasks.Task;

/**
 * A request that is sent once a reCAPTCHA token is at hand.
 */
public abstract class TaskCallbackBase {
    /**
     * Called with the token; the returned Task carries the outcome of the request sent with it.
     */
    public abstract Task onRecaptchaToken(String token);
}
