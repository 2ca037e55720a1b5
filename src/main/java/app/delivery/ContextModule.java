/*
 * Holds the Context that ContextProvider.get returns unchanged.
 */
package app.delivery;

import android.content.Context;

public final class ContextModule {
    public final Context context;

    public ContextModule(Context context) {
        this.context = context;
    }
}
