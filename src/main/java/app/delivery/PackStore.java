package app.delivery;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/** The active asset packs, each saved by name with its last known status. */
public final class PackStore {
    private final SharedPreferences prefs;

    public PackStore(Context context) {
        // Each key is a pack name and its value the last active status, so the names are the key
        // set.
        prefs = context.getSharedPreferences("assetpacks_active", Context.MODE_PRIVATE);
    }

    public List<String> getPackNames() {
        // A copy, so changing the returned list leaves the stored keys alone.
        return new ArrayList<>(prefs.getAll().keySet());
    }

    /**
     * Takes pack states as the pack service reports them (a Bundle each, "name" and "status"). A
     * pack in an active state is kept with its status; any other leaves the store.
     */
    public void updatePacks(List<Bundle> states) {
        SharedPreferences.Editor editor = prefs.edit();
        for (Bundle state : states) {
            String name = state.getString("name");
            int status = state.getInt("status");
            if (AssetPackUtil.isActiveState(status)) {
                editor.putInt(name, status);
            } else {
                // Removing a name that is not stored changes nothing.
                editor.remove(name);
            }
        }
        // All changes of this call are applied together. The disk write happens in the background.
        editor.apply();
    }
}
