// Stand-in for the ad service's RenderCacheFactory.
package ads.runtime;

public class RenderCacheFactory extends Factory {
    public RenderCacheFactory(Object... inputs) {
    }
}
