/*
 * Base for split install service callbacks whose default completion releases the connection and
 * then completes the task.
 */
package app.delivery;

import android.os.Bundle;

import app.tasks.TaskCompletionSource;

/** A call to the split install service; its answer completes callback. */
public abstract class ModuleOperation<T> implements SplitInstallService.Callback {
    public final DeliveryManager manager;
    public final TaskCompletionSource<T> callback;

    public ModuleOperation(DeliveryManager manager, TaskCompletionSource<T> callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onCompleted(Bundle data) {
        // release runs before the result is set. The Bundle is ignored, so the task always
        // completes with null.
        DeliveryManager.connection(manager).release();
        callback.setResult(null);
    }
}
