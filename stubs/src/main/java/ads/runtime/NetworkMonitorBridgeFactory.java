// Stand-in for the ad service's NetworkMonitorBridgeFactory.
package ads.runtime;

public class NetworkMonitorBridgeFactory extends Factory {
    public NetworkMonitorBridgeFactory(Object... inputs) {
    }
}
