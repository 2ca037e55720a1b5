package auth.internal;

import app.AppInstance;
import app.auth.AuthUser;
import app.auth.Credential;
import auth.session.FailureCallback;
import com.google.android.gms.common.api.Status;
import common.Checks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Base class for auth operations. An implementation of {@link #run()} must
 * report its outcome through {@link #succeed(Object)} or {@link #fail(Status)}.
 */
public abstract class AuthOperation implements Operation {

    public ResponseCallback responseCallback;
    public final InternalCallback internalCallback = new InternalCallback(this);
    public final List pendingTasks = new ArrayList<>();
    public final int operationType;

    public boolean completed;
    public Object externalCallback;
    public Executor executor;
    public String errorMessage;
    public Status status;
    public Object result;

    public Credential userInfo;

    public String tokenString;

    public FailureCallback failureCallback;

    public ServiceHelper serviceHelper;
    public AppInstance firebaseApp;
    public AuthUser firebaseUser;
    public UserRecord userRecord;
    public UserMetadata callbackHandle;
    public ResponseHandler responseHandler;


    public AuthOperation(int type)
    {
        this.operationType = type;
    }

    public abstract void run();

    public final AuthOperation setFailureCallback(FailureCallback failureCallback) {
        this.failureCallback = Checks.checkNotNull(failureCallback, "external failure callback cannot be null");
        return this;
    }

    public final AuthOperation setFirebaseApp(AppInstance firebaseApp) {
        this.firebaseApp = Checks.checkNotNull(firebaseApp, "firebaseApp cannot be null");
        return this;
    }

    public final AuthOperation setExternalCallback(Object callback) {
        this.externalCallback = Checks.checkNotNull(callback, "external callback cannot be null");
        return this;
    }

    public final AuthOperation setFirebaseUser(AuthUser firebaseUser) {
        this.firebaseUser = Checks.checkNotNull(firebaseUser, "firebaseUser cannot be null");
        return this;
    }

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

    public static void checkAndFinish(AuthOperation operation) {
        operation.run();
        Checks.checkState(operation.completed, "no success or failure set on method implementation");
    }

    public static void markCompleted(AuthOperation operation, boolean c) {
        operation.completed = true;
    }

    public static void notifyFailure(AuthOperation operation, Status status) {
        FailureCallback cb = operation.failureCallback;
        if (cb != null)
            cb.onFailure(status);
    }
}
