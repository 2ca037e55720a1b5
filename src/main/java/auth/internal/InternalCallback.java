package auth.internal;

import com.google.android.gms.common.api.Status;

/**
 * Takes the service's answer for an operation and finishes the operation with it.
 */
public final class InternalCallback {
    public final AuthOperation operation;

    public InternalCallback(AuthOperation operation) {
        this.operation = operation;
    }

    /** The service signed the user in: the operation runs on its token and account record. */
    public void onSuccess(TokenResponse response, UserRecord user) {
        operation.tokenResponse = response;
        operation.userRecord = user;
        // Both fields are set before checkAndFinish, so it sees the token and the account.
        AuthOperation.checkAndFinish(operation);
    }

    public void onFailure(Status status) {
        // Failure listeners are told first, then the operation fails with the same status.
        AuthOperation.notifyFailure(operation, status);
        operation.fail(status);
    }
}
