/*
 * Base for auth operations whose outcome reaches a ResponseCallback. The non-null setters
 * configure an instance and return it for chaining. A subclass's run must call succeed or fail;
 * each sets completed, stores the result or status and passes it to responseCallback.
 * checkAndFinish runs the operation and then asserts that it finished. responseCallback is not set
 * here, so it must be assigned before run reports an outcome.
 */
package auth.internal;

import app.auth.AuthCredential;
import app.auth.FirebaseUser;
import auth.session.FailureCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Base class for auth operations. An implementation of {@link #run()} must
 * report its outcome through {@link #succeed(Object)} or {@link #fail(Status)}.
 */
public abstract class AuthOperation implements Operation {

    /**
     * Receives every outcome: a result with null status from succeed, or null with a status from
     * fail.
     */
    public ResponseCallback responseCallback;
    public final InternalCallback internalCallback = new InternalCallback(this);
    public final List pendingTasks = new ArrayList<>();
    public final int operationType;

    /**
     * Set by succeed, fail and markCompleted, and read by checkAndFinish to confirm run reported
     * something.
     */
    public boolean completed;
    public Object externalCallback;
    public Executor executor;
    public String errorMessage;
    public Status status;
    public Object result;

    public AuthCredential credential;

    public String tokenString;

    public FailureCallback failureCallback;

    public ServiceHelper serviceHelper;
    public FirebaseApp firebaseApp;
    public FirebaseUser firebaseUser;
    public UserRecord userRecord;
    public TokenResponse tokenResponse;
    public ResponseHandler responseHandler;


    public AuthOperation(int type)
    {
        this.operationType = type;
    }

    public abstract void run();

    /**
     * Each setter throws from checkNotNull with the given message when passed null, leaving the
     * field unchanged.
     */
    public final AuthOperation setFailureCallback(FailureCallback failureCallback) {
        this.failureCallback = Preconditions.checkNotNull(failureCallback, "external failure callback cannot be null");
        return this;
    }

    public final AuthOperation setFirebaseApp(FirebaseApp firebaseApp) {
        this.firebaseApp = Preconditions.checkNotNull(firebaseApp, "firebaseApp cannot be null");
        return this;
    }

    public final AuthOperation setExternalCallback(Object callback) {
        this.externalCallback = Preconditions.checkNotNull(callback, "external callback cannot be null");
        return this;
    }

    public final AuthOperation setFirebaseUser(FirebaseUser firebaseUser) {
        this.firebaseUser = Preconditions.checkNotNull(firebaseUser, "firebaseUser cannot be null");
        return this;
    }

    /**
     * result is left as it was, and the callback is given a null result beside the status.
     */
    public final void fail(Status status) {
        this.completed = true;
        this.status = status;
        this.responseCallback.onResponse(null, status);
    }

    public final void succeed(Object result) {
        this.completed = true;
        this.result = result;
        this.responseCallback.onResponse(result, null);
    }

    /**
     * run must call succeed or fail before it returns; otherwise checkState throws
     * IllegalStateException with the message below.
     */
    public static void checkAndFinish(AuthOperation operation) {
        operation.run();
        Preconditions.checkState(operation.completed, "no success or failure set on method implementation");
    }

    /**
     * Marks the operation completed without storing a result or status and without calling
     * responseCallback.
     */
    public static void markCompleted(AuthOperation operation, boolean c) {
        operation.completed = true;
    }

    /**
     * Does nothing if setFailureCallback was never called, since failureCallback is then null.
     */
    public static void notifyFailure(AuthOperation operation, Status status) {
        FailureCallback cb = operation.failureCallback;
        if (cb != null)
            cb.onFailure(status);
    }
}
