package ads.runtime;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Map provider over keyed providers. Each get() of a plain map yields a new unmodifiable map of
 * every key to its provider's value; a lazy map yields the keyed providers themselves, so a value
 * is only made when its key is looked up and resolved. Plain maps are reached as ProviderMap,
 * DependencyMaps and MapProviders; lazy ones as LazyDependencyMaps, LazyProviderMaps and
 * ProviderMapProviders.
 */
public final class ProviderMap implements Dependency {
    private final Map<Object, Provider> entries;
    private final boolean lazy;

    ProviderMap(Map<Object, Provider> entries, boolean lazy) {
        // This wraps the map without copying it, so a put on the builder after build() shows
        // through here.
        this.entries = Collections.unmodifiableMap(entries);
        this.lazy = lazy;
    }

    /** Takes the number of entries that follow. */
    public static ProviderMapBuilder builder(int size) {
        return new ProviderMapBuilder(size, false);
    }

    @Override
    public Object get() {
        if (lazy) {
            // Returns the same map on every call, and no provider is asked here.
            return entries;
        }
        // Keeps insertion order and asks every provider again on each call; with three keys, that
        // is three get() calls per map.
        Map<Object, Object> values = new LinkedHashMap<>();
        for (Map.Entry<Object, Provider> entry : entries.entrySet()) {
            values.put(entry.getKey(), entry.getValue().get());
        }
        return Collections.unmodifiableMap(values);
    }
}
