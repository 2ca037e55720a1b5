// Stand-in for the ad service's ConnectionModule.
package ads.runtime;

public final class ConnectionModule {
    private ConnectionModule() {
    }

    public static Dependency factory() {
        return new Factory();
    }
}
