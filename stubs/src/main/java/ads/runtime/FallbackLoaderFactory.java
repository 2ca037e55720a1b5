// Stand-in for the ad service's FallbackLoaderFactory.
package ads.runtime;

public class FallbackLoaderFactory extends Factory {
    public FallbackLoaderFactory(Object... inputs) {
    }
}
