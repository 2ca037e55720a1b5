package app.delivery;

/**
 * The asset pack component that AssetPackUtil.getInstance builds once. Its parts take the app
 * context through contextProvider.
 */
public final class AssetPackManager {
    public final ContextModule contextModule;
    public final ContextProvider contextProvider;

    AssetPackManager(ContextModule contextModule) {
        this.contextModule = contextModule;
        // Built once here, so every part using contextProvider shares this one context.
        this.contextProvider = new ContextProvider(contextModule);
    }
}
