// Stand-in for the ad service's NetworkListenerHubFactory.
package ads.runtime;

public class NetworkListenerHubFactory extends Factory {
    public NetworkListenerHubFactory(Object... inputs) {
    }
}
