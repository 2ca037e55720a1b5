// Stand-in for the ad service's CacheReadFactory.
package ads.runtime;

public class CacheReadFactory extends Factory {
    public CacheReadFactory(Object... inputs) {
    }
}
