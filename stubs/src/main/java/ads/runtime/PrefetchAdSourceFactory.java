// Stand-in for the ad service's PrefetchAdSourceFactory.
package ads.runtime;

public class PrefetchAdSourceFactory extends Factory {
    public PrefetchAdSourceFactory(Object... inputs) {
    }
}
