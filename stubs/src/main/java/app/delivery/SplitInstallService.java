// Stand-in for the Play Store's split install service (not here): each call binds the connection and is accepted at once.
package app.delivery;

import android.content.Context;
import android.os.Bundle;

public final class SplitInstallService {
    public interface Callback {
        void onCompleted(Bundle data);

        void onError(Bundle data);
    }

    public final Context context;
    private int bindings;

    public SplitInstallService(Context context) {
        this.context = context;
    }

    public void notifyModuleCompleted(int sessionId, String moduleName, Callback callback) {
        synchronized (this) {
            bindings++;
        }
        callback.onCompleted(new Bundle());
    }

    public synchronized void release() {
        if (bindings > 0) {
            bindings--;
        }
    }
}
