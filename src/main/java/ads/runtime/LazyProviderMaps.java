package ads.runtime;

/**
 * The ads component's name for the lazy {@link ProviderMap}.
 */
public final class LazyProviderMaps {
    private LazyProviderMaps() {
    }

    /**
     * size only presizes the map, so more entries may still be put.
     */
    public static LazyProviderMapBuilder builder(int size) {
        return new LazyProviderMapBuilder(size);
    }
}
