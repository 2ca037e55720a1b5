// Stand-in for the ad service's CacheAdEventFactory.
package ads.runtime;

public class CacheAdEventFactory extends Factory {
    public CacheAdEventFactory(Object... inputs) {
    }
}
