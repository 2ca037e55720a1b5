package ads.runtime;

/**
 * The ad component's name for {@link ScopedProvider}.
 */
public final class CachedProvider {
    private CachedProvider() {
    }

    /**
     * Same as ScopedProvider.wrap: a null delegate throws, and an existing ScopedProvider comes
     * back unchanged.
     */
    public static Dependency of(Provider delegate) {
        return ScopedProvider.wrap(delegate);
    }
}
