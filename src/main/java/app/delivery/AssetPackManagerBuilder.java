/*
 * Builds an AssetPackManager from a ContextModule, which must be set before build is called.
 */
package app.delivery;

public final class AssetPackManagerBuilder {
    private ContextModule module;

    // The argument is unused, as in a generated component builder.
    public AssetPackManagerBuilder(Object unused) {
    }

    public AssetPackManagerBuilder setModule(ContextModule module) {
        // A null module is refused here, so the check in build only catches setModule never having
        // been called.
        if (module == null) {
            throw new NullPointerException("module");
        }
        this.module = module;
        return this;
    }

    public AssetPackManager build() {
        if (module == null) {
            throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
        }
        return new AssetPackManager(module);
    }
}
