// Stand-in for the ad service's NetworkLocationListenerFactory.
package ads.runtime;

public class NetworkLocationListenerFactory extends Factory {
    public NetworkLocationListenerFactory(Object... inputs) {
    }
}
