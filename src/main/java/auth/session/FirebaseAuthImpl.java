/*
 * Extends FirebaseAuth without adding behavior: the constructor hands the app, both providers and
 * all five executors unchanged to the superclass.
 */
package auth.session;

import com.google.firebase.FirebaseApp;
import com.google.firebase.annotations.concurrent.Background;
import com.google.firebase.annotations.concurrent.Blocking;
import com.google.firebase.annotations.concurrent.Lightweight;
import com.google.firebase.annotations.concurrent.UiThread;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.inject.Provider;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class FirebaseAuthImpl extends FirebaseAuth {

    /**
     * The qualifier annotations mark which kind of executor each parameter expects; the arguments
     * reach the superclass in the same order.
     */
    public FirebaseAuthImpl(
            FirebaseApp firebaseApp,
            Provider appCheckProvider,
            Provider authProvider,
            @Background Executor executor,
            @Blocking Executor blockingExecutor,
            @Lightweight Executor lightweightExecutor,
            @Lightweight ScheduledExecutorService scheduledExecutorService,
            @UiThread Executor uiExecutor) {
        super(firebaseApp, appCheckProvider, authProvider, executor, blockingExecutor, lightweightExecutor, scheduledExecutorService, uiExecutor);
    }
}
