// Stand-in for the ad service's CachePrefetcherFactory.
package ads.runtime;

public class CachePrefetcherFactory extends Factory {
    public CachePrefetcherFactory(Object... inputs) {
    }
}
