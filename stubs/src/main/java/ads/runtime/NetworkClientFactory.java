// Stand-in for the ad service's NetworkClientFactory.
package ads.runtime;

public class NetworkClientFactory extends Factory {
    public NetworkClientFactory(Object... inputs) {
    }
}
