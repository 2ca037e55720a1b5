// Stand-in for the ad service's PrefetchLoaderFactory.
package ads.runtime;

public class PrefetchLoaderFactory extends Factory {
    public PrefetchLoaderFactory(Object... inputs) {
    }
}
