package ads.runtime;

/**
 * The app component's builder of the {@link ProviderMap}.
 */
public final class DependencyMapBuilder extends ProviderMapBuilder {
    DependencyMapBuilder(int size) {
        // false makes a plain map, so get() asks every provider on each call.
        super(size, false);
    }
}
