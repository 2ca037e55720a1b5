// Stand-in for the ad service's NetworkDispatcherFactory.
package ads.runtime;

public class NetworkDispatcherFactory extends Factory {
    public NetworkDispatcherFactory(Object... inputs) {
    }
}
