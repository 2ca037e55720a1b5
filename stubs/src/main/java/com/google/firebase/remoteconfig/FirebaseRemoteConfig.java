// Stand-in for Firebase Remote Config: no config server, so every key reads as its in-app default
// (setDefaultsAsync; only a test sets any) or the library's empty default.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
    private final Map<String, String> values = new HashMap<>();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public String getString(String key) {
        String value = values.get(key);
        return value == null ? "" : value;
    }

    public long getLong(String key) {
        try {
            return Long.parseLong(getString(key).trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /** The in-app defaults, replacing any set before; values read back as their strings. */
    public Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        values.clear();
        defaults.forEach((key, value) -> values.put(key, String.valueOf(value)));
        return Tasks.forResult(null);
    }

    /** Settings only tune fetching, and there is nothing to fetch. */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /** Nothing new is ever fetched, so nothing is activated. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }
}
