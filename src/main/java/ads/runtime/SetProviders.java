package ads.runtime;

/**
 * The ad component's name for {@link ProviderSet}.
 */
public final class SetProviders {
    private SetProviders() {
    }

    public static ProviderSetBuilder builder(int elementCount, int collectionCount) {
        // Same as ProviderSet.builder, with the same count rules.
        return ProviderSet.builder(elementCount, collectionCount);
    }
}
