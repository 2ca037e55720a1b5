package ads.runtime;

/**
 * The ads component's name for the lazy {@link ProviderMap}.
 */
public final class ValueMap {
    private ValueMap() {
    }

    public static ValueMapBuilder builder(int size) {
        return new ValueMapBuilder(size);
    }
}
