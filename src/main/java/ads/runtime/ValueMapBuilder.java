package ads.runtime;

/**
 * The ads component's builder of the lazy {@link ProviderMap}.
 */
public final class ValueMapBuilder extends ProviderMapBuilder {
    ValueMapBuilder(int size) {
        super(size, true);
    }
}
