/*
 * Collects keyed providers in insertion order and turns them into a ProviderMap whose lazy flag
 * was fixed when the builder was made.
 */
package ads.runtime;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds a {@link ProviderMap} from keyed providers.
 */
public class ProviderMapBuilder {
    private final Map<Object, Provider> entries;
    private final boolean lazy;

    ProviderMapBuilder(int size, boolean lazy) {
        this.entries = new LinkedHashMap<>(size);
        this.lazy = lazy;
    }

    public ProviderMapBuilder put(Object key, Provider provider) {
        // A repeated key replaces the earlier provider but keeps its first position, as
        // LinkedHashMap does.
        entries.put(Checks.notNull(key), Checks.notNull(provider));
        return this;
    }

    public Dependency build() {
        return new ProviderMap(entries, lazy);
    }
}
