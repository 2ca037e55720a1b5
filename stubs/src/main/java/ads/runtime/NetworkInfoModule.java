// Stand-in for the ad service's NetworkInfoModule.
package ads.runtime;

public final class NetworkInfoModule {
    private NetworkInfoModule() {
    }

    public static Dependency factory() {
        return new Factory();
    }
}
