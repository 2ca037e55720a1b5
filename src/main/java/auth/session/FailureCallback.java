/*
 * Receives an operation's failure as a Status.
 */
package auth.session;

import com.google.android.gms.common.api.Status;

public interface FailureCallback {
    void onFailure(Status status);
}
