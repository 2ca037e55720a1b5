// Stand-in for the ad service's CacheEntryFactory.
package ads.runtime;

public class CacheEntryFactory extends Factory {
    public CacheEntryFactory(Object... inputs) {
    }
}
