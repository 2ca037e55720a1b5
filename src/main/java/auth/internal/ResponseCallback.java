package auth.internal;

import com.google.android.gms.common.api.Status;

/**
 * Receives an operation's outcome: a result, or a failure status with a null result.
 */
public interface ResponseCallback {
    void onResponse(Object result, Status status);
}
