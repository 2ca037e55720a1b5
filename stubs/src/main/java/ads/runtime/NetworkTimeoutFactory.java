// Stand-in for the ad service's NetworkTimeoutFactory.
package ads.runtime;

public class NetworkTimeoutFactory extends Factory {
    public NetworkTimeoutFactory(Object... inputs) {
    }
}
