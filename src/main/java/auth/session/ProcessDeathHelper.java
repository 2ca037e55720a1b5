package auth.session;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.common.api.Status;
import com.google.firebase.auth.FirebaseAuth;

/**
 * Restores the status that ProcessDeathManager.saveStatus left before the process died.
 */
public final class ProcessDeathHelper {
    private static final ProcessDeathHelper INSTANCE = new ProcessDeathHelper();

    public FirebaseAuth auth;
    public Status restoredStatus;

    public static ProcessDeathHelper getInstance() {
        return INSTANCE;
    }

    /** Takes the saved status, if any, out of the preferences ProcessDeathManager writes. */
    public synchronized void initialize(Context context) {
        // Name and keys must match what ProcessDeathManager writes, or nothing is restored.
        SharedPreferences prefs = context.getSharedPreferences(
                "com.google.firebase.auth.internal.ProcessDeathHelper", Context.MODE_PRIVATE);
        if (prefs.contains("statusCode")) {
            // A missing statusMessage gives a null message.
            restoredStatus = new Status(prefs.getInt("statusCode", 0), prefs.getString("statusMessage", null));
            // commit clears synchronously, so a second initialize does not restore the same status
            // again.
            prefs.edit().clear().commit();
        }
    }

    public synchronized void attachAuth(FirebaseAuth auth) {
        this.auth = auth;
    }
}
