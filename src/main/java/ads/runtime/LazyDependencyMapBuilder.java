package ads.runtime;

/**
 * The app component's builder of the lazy {@link ProviderMap}.
 */
public final class LazyDependencyMapBuilder extends ProviderMapBuilder {
    LazyDependencyMapBuilder(int size) {
        // true makes get() hand back the keyed providers without resolving any.
        super(size, true);
    }
}
