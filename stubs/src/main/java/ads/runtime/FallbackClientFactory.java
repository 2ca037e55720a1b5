// Stand-in for the ad service's FallbackClientFactory.
package ads.runtime;

public class FallbackClientFactory extends Factory {
    public FallbackClientFactory(Object... inputs) {
    }
}
