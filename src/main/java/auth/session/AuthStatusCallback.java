package auth.session;

import app.auth.FirebaseUser;
import auth.internal.TokenResponse;
import com.google.android.gms.common.api.Status;

/**
 * An operation's outcome for FirebaseAuth: a signed-in user with its token, or a failure status.
 */
public interface AuthStatusCallback extends TokenCallback, FailureCallback {
    void onStatus(Status status);

    void onSuccess(TokenResponse response, FirebaseUser user);

    /**
     * Both inherited methods forward here, so implementers only write onSuccess and onStatus.
     */
    @Override
    default void onResult(TokenResponse response, FirebaseUser user) {
        onSuccess(response, user);
    }

    @Override
    default void onFailure(Status status) {
        onStatus(status);
    }
}
