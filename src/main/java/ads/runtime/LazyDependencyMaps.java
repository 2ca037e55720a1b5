package ads.runtime;

/**
 * The app component's name for the lazy {@link ProviderMap}.
 */
public final class LazyDependencyMaps {
    private LazyDependencyMaps() {
    }

    /**
     * size only presizes the map, so more entries may still be put.
     */
    public static LazyDependencyMapBuilder builder(int size) {
        return new LazyDependencyMapBuilder(size);
    }
}
