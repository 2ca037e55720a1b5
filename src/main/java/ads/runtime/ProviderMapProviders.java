package ads.runtime;

/**
 * The ad component's name for the lazy {@link ProviderMap}.
 */
public final class ProviderMapProviders {
    private ProviderMapProviders() {
    }

    public static ProviderMapBuilder builder(int size) {
        // true makes the built map hand out providers, not values.
        return new ProviderMapBuilder(size, true);
    }
}
