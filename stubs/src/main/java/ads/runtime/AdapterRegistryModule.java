// Stand-in for the ad service's AdapterRegistryModule.
package ads.runtime;

public final class AdapterRegistryModule {
    private AdapterRegistryModule() {
    }

    public static Dependency factory() {
        return new Factory();
    }
}
