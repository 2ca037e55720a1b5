// Stand-in for the ad service's CacheEventFactory.
package ads.runtime;

public class CacheEventFactory extends Factory {
    public CacheEventFactory(Object... inputs) {
    }
}
