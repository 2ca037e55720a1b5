package ads.runtime;

/**
 * The app component's name for {@link ScopedProvider}.
 */
public final class SingletonCache {
    private SingletonCache() {
    }

    public static Dependency wrap(Provider delegate) {
        // Same as ScopedProvider.wrap: a null delegate throws, and an existing ScopedProvider
        // comes back unchanged.
        return ScopedProvider.wrap(delegate);
    }
}
