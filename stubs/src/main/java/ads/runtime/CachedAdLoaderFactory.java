// Stand-in for the ad service's CachedAdLoaderFactory.
package ads.runtime;

public class CachedAdLoaderFactory extends Factory {
    public CachedAdLoaderFactory(Object... inputs) {
    }
}
