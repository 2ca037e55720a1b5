package ads.runtime;

/**
 * The app component's name for the {@link ProviderMap}.
 */
public final class DependencyMaps {
    private DependencyMaps() {
    }

    /**
     * size only presizes the map, so more entries may still be put.
     */
    public static DependencyMapBuilder builder(int size) {
        return new DependencyMapBuilder(size);
    }
}
