package app.delivery;

import android.content.Context;

import app.tasks.TaskCompletionSource;
import common.Logger;

/** Client of the split install service, which it reaches through one connection. */
public final class DeliveryManager {
    private static final Logger logger = new Logger("SplitInstallService");

    public final Context context;
    public final TaskExecutor executor;
    public final SplitInstallService connection;

    public DeliveryManager(Context context, TaskExecutor executor) {
        this.context = context;
        this.executor = executor;
        // One connection per manager; a ModuleOperation releases it through connection(manager)
        // when its answer arrives.
        this.connection = new SplitInstallService(context);
    }

    public static SplitInstallService connection(DeliveryManager manager) {
        return manager.connection;
    }

    public static Logger logger() {
        return logger;
    }

    /** Tells the service that the module is in place; an error retries while retriesLeft lasts. */
    public static void notifyModuleCompleted(
            DeliveryManager manager, int sessionId, String moduleName, int retriesLeft) {
        // Each call gets a fresh TaskCompletionSource, and the retry callback gets the manager,
        // session, module and retriesLeft.
        manager.connection.notifyModuleCompleted(sessionId, moduleName, new ModuleCompletionRetry(
                manager, new TaskCompletionSource<>(), sessionId, moduleName, retriesLeft));
    }
}
