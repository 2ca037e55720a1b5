// Stand-in for Firebase's FirebaseAuth: keeps the current user; the sign-in service itself is not here.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.inject.Provider;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Users and tokens are the app's own auth classes, which this module can't name: they are held as
 * Object.
 */
public class FirebaseAuth {
    private final FirebaseApp app;
    private final ServiceClient client = new ServiceClient();
    public Object currentUser;
    public Object currentToken;

    public FirebaseAuth(FirebaseApp app, Provider appCheckProvider, Provider authProvider, Executor executor,
                        Executor blockingExecutor, Executor lightweightExecutor,
                        ScheduledExecutorService scheduledExecutor, Executor uiExecutor) {
        this.app = app;
    }

    public FirebaseApp getApp() {
        return app;
    }

    public void signOut() {
        currentUser = null;
        currentToken = null;
    }

    /** Makes user, with its token response, the signed-in user. */
    public static void updateCurrentUser(FirebaseAuth auth, Object user, Object tokenResponse,
                                         boolean saveToken, boolean notifyListeners) {
        auth.currentUser = user;
        auth.currentToken = tokenResponse;
    }

    public static ServiceClient getServiceClient(FirebaseAuth auth) {
        return auth.client;
    }

    /** The sign-in service's client. No service is reachable here, so its calls fail. */
    public static final class ServiceClient {
        public Task<Object> reauthenticateWithEmailLink(FirebaseApp app, Object user, Object credential,
                                                        String recaptchaToken, Object callback) {
            return unavailable();
        }

        public Task<Object> signInWithEmailLink(FirebaseApp app, Object credential, String recaptchaToken,
                                                Object callback) {
            return unavailable();
        }

        private static Task<Object> unavailable() {
            return Tasks.forException(new IllegalStateException("The sign-in service is not available"));
        }
    }
}
