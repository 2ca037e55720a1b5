package ads.runtime;

/**
 * The ads component's builder of the lazy {@link ProviderMap}.
 */
public final class LazyProviderMapBuilder extends ProviderMapBuilder {
    LazyProviderMapBuilder(int size) {
        // true makes get() hand back the keyed providers without resolving any.
        super(size, true);
    }
}
