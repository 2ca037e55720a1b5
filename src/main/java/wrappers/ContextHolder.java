package wrappers;

import android.content.Context;

public final class ContextHolder {
    private ContextHolder() {
    }

    // The application context outlives the given one, so a long-lived holder keeps no Activity.
    public static Context wrap(Context context) {
        Context app = context.getApplicationContext();
        return app != null ? app : context;
    }
}
