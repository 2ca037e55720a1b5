package app.delivery;

import android.content.Context;
import android.content.SharedPreferences;

/** Whether active asset packs are kept in sync, saved in the app's preferences. */
public final class ActiveStateStore {
    private final SharedPreferences prefs;

    public ActiveStateStore(Context context) {
        prefs = context.getSharedPreferences("assetpacks_settings", Context.MODE_PRIVATE);
    }

    public boolean isActive() {
        // Reads false until setActive is first called.
        return prefs.getBoolean("active", false);
    }

    public void setActive(boolean active) {
        // apply() writes to disk in the background; later reads see the new value at once.
        prefs.edit().putBoolean("active", active).apply();
    }
}
