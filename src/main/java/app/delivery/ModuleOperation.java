package app.delivery;

import android.os.Bundle;

import app.tasks.ModuleCallback;

/** A call to the split install service; its answer completes callback. */
public abstract class ModuleOperation<T> implements SplitInstallService.Callback {
    public final DeliveryManager manager;
    public final ModuleCallback<T> callback;

    public ModuleOperation(DeliveryManager manager, ModuleCallback<T> callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onCompleted(Bundle data) {
        DeliveryManager.connection(manager).release();
        callback.setResult(null);
    }
}
