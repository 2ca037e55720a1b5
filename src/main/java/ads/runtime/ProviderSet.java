package ads.runtime;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Set provider: each get() collects the value of every single provider and the members of every
 * collection provider into one unmodifiable set. Reached as ProviderSet, DependencySets and
 * SetProviders.
 */
public final class ProviderSet implements Dependency {
    private final List<Provider> elements;
    private final List<Provider> collections;

    ProviderSet(List<Provider> elements, List<Provider> collections) {
        // These are the builder's own lists, not copies, so a later add on the builder shows
        // through.
        this.elements = elements;
        this.collections = collections;
    }

    /** Takes the number of single providers, then the number of collection providers. */
    public static ProviderSetBuilder builder(int elementCount, int collectionCount) {
        return new ProviderSetBuilder(elementCount, collectionCount);
    }

    @Override
    public Object get() {
        Set<Object> values = new LinkedHashSet<>();
        // Single values go in first. The LinkedHashSet drops repeats, so the first occurrence
        // keeps its place.
        for (Provider element : elements) {
            values.add(element.get());
        }
        for (Provider collection : collections) {
            // Each collection provider must return a Collection, or this throws
            // ClassCastException; a null result throws NullPointerException.
            values.addAll((Collection<?>) collection.get());
        }
        return Collections.unmodifiableSet(values);
    }
}
