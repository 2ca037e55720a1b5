package ads.runtime;

/**
 * The app component's name for {@link ProviderSet}.
 */
public final class DependencySets {
    private DependencySets() {
    }

    /**
     * The counts only presize the lists; a negative count throws IllegalArgumentException.
     */
    public static DependencySetBuilder builder(int elementCount, int collectionCount) {
        return new DependencySetBuilder(elementCount, collectionCount);
    }
}
