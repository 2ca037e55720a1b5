// Stand-in for the ad service's PingRequestFactory.
package ads.runtime;

public class PingRequestFactory extends Factory {
    public PingRequestFactory(Object... inputs) {
    }
}
