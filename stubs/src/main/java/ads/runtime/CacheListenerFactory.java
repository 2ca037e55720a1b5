// Stand-in for the ad service's CacheListenerFactory.
package ads.runtime;

public class CacheListenerFactory extends Factory {
    public CacheListenerFactory(Object... inputs) {
    }
}
