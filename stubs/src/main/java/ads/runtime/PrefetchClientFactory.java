// Stand-in for the ad service's PrefetchClientFactory.
package ads.runtime;

public class PrefetchClientFactory extends Factory {
    public PrefetchClientFactory(Object... inputs) {
    }
}
