package ads.runtime;

/**
 * Caching provider: asks its delegate once, on the first get(), and hands out that same value
 * from then on (null included). Reached as ScopedProvider.wrap, SingletonCache.wrap and
 * CachedProvider.of.
 */
public final class ScopedProvider implements Dependency {
    /**
     * A private sentinel, distinct from every value, so a delegate that returns null is cached
     * too.
     */
    private static final Object UNSET = new Object();

    private volatile Provider delegate;
    private volatile Object value = UNSET;

    private ScopedProvider(Provider delegate) {
        this.delegate = delegate;
    }

    /** Wraps the delegate; a provider that already caches is returned as it is. */
    public static Dependency wrap(Provider delegate) {
        Checks.notNull(delegate);
        // Wrapping again would only put a second cache in front of the first.
        if (delegate instanceof ScopedProvider) {
            return (ScopedProvider) delegate;
        }
        return new ScopedProvider(delegate);
    }

    @Override
    public Object get() {
        Object result = value;
        // The volatile read skips the lock once a value is set. The second read, under the lock,
        // lets only one thread call the delegate.
        if (result == UNSET) {
            synchronized (this) {
                result = value;
                if (result == UNSET) {
                    result = delegate.get();
                    value = result;
                    // Dropped after use so the delegate can be collected. If delegate.get()
                    // throws, value stays UNSET and the next get() tries again.
                    delegate = null;
                }
            }
        }
        return result;
    }
}
