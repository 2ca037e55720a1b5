/*
 * Handles an error reply to a module-completed notification by releasing the manager's connection,
 * logging the reported error code and sending the notification again with a smaller retry budget.
 */
package app.delivery;

import android.os.Bundle;

import app.tasks.TaskCompletionSource;

public final class ModuleCompletionRetry extends ModuleOperation<Void> {
    public final DeliveryManager manager;
    public final int sessionId;
    public final String moduleName;
    public final int retriesLeft;

    public ModuleCompletionRetry(
            DeliveryManager manager, TaskCompletionSource<Void> callback,
            int sessionId, String moduleName, int retriesLeft) {
        super(manager, callback);
        this.manager = manager;
        this.sessionId = sessionId;
        this.moduleName = moduleName;
        this.retriesLeft = retriesLeft;
    }

    /**
     * When retriesLeft is 0 the error is only logged; otherwise the notification is re-sent with
     * retriesLeft minus one, so 2 becomes 1.
     */
    @Override
    public final void onError(Bundle data) {
        DeliveryManager.connection(manager).release();
        // Bundle.getInt returns 0 when the "error_code" key is absent, so a reply without a code
        // logs 0.
        int errorCode = data.getInt("error_code");
        DeliveryManager.logger().error("onError(%d), retrying notifyModuleCompleted...", errorCode);

        // Retry with one attempt fewer until none are left
        if (retriesLeft > 0)
            DeliveryManager.notifyModuleCompleted(manager, sessionId, moduleName,
                    retriesLeft - 1);
    }
}
