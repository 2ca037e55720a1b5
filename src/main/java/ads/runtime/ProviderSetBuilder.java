package ads.runtime;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a {@link ProviderSet}: add for a provider of one value, addAll for a provider of a
 * collection whose members join the set.
 */
public class ProviderSetBuilder {
    private final List<Provider> elements;
    private final List<Provider> collections;

    ProviderSetBuilder(int elementCount, int collectionCount) {
        // The counts only presize the lists; a negative count throws IllegalArgumentException.
        elements = new ArrayList<>(elementCount);
        collections = new ArrayList<>(collectionCount);
    }

    public ProviderSetBuilder add(Provider element) {
        // The provider must be non-null. The same provider added twice is stored twice, but its
        // value appears once in the set.
        elements.add(Checks.notNull(element));
        return this;
    }

    public ProviderSetBuilder addAll(Provider collection) {
        collections.add(Checks.notNull(collection));
        return this;
    }

    public Dependency build() {
        return new ProviderSet(elements, collections);
    }
}
