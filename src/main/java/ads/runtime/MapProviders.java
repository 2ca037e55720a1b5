package ads.runtime;

/**
 * The ad component's name for the {@link ProviderMap}.
 */
public final class MapProviders {
    private MapProviders() {
    }

    public static ProviderMapBuilder builder(int size) {
        // Not lazy; ProviderMapProviders is this component's lazy builder.
        return new ProviderMapBuilder(size, false);
    }
}
