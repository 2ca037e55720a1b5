// Stand-in for the ad service's NetworkMonitorFactory.
package ads.runtime;

public class NetworkMonitorFactory extends Factory {
    public NetworkMonitorFactory(Object... inputs) {
    }
}
