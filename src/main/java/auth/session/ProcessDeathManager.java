package auth.session;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.util.DefaultClock;
import com.google.firebase.auth.FirebaseAuth;

/**
 * Process-wide singleton that forwards initialization and auth wiring to the shared helper and
 * cache instances.
 */
public final class ProcessDeathManager {
    public static final ProcessDeathManager INSTANCE = new ProcessDeathManager();

    public final ProcessDeathHelper helper;
    public final ProcessDeathCache cache;

    public ProcessDeathManager() {
        this.helper = ProcessDeathHelper.getInstance();
        this.cache = ProcessDeathCache.getInstance();
    }

    public final void initialize(Context context) {
        helper.initialize(context);
    }

    /**
     * Passes the FirebaseAuth instance on to the helper.
     */
    public final void attachAuth(FirebaseAuth auth) {
        helper.attachAuth(auth);
    }

    /**
     * Persists the status code and message of the given status together with the current time.
     *
     * @param context for opening the shared preferences.
     * @param status  the status to record.
     */
    public final void saveStatus(Context context, Status status) {
        // This preferences file name must match the one the status is read back from, or the saved
        // status is never found.
        SharedPreferences prefs = context.getSharedPreferences("com.google.firebase.auth.internal.ProcessDeathHelper",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        editor.putInt("statusCode", status.getStatusCode());
        editor.putString("statusMessage", status.getStatusMessage());
        editor.putLong("timestamp", DefaultClock.getInstance().currentTimeMillis());
        // commit() writes synchronously, so the status is on disk before this method returns.
        editor.commit();
    }

    public static ProcessDeathManager getInstance() {
        return INSTANCE;
    }
}
