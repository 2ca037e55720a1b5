/*
 * A javax.inject Provider whose get returns the module's Context, read from the module on every
 * call.
 */
package app.delivery;

import android.content.Context;

import javax.inject.Provider;

public final class ContextProvider implements Provider<Context> {
    public final ContextModule module;

    public ContextProvider(ContextModule module) {
        this.module = module;
    }

    @Override
    public Context get() {
        return module.context;
    }
}
