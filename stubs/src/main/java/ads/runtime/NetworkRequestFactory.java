// Stand-in for the ad service's NetworkRequestFactory.
package ads.runtime;

public class NetworkRequestFactory extends Factory {
    public NetworkRequestFactory(Object... inputs) {
    }
}
