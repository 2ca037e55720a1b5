// Stand-in for the ad service's PrefetchReaderFactory.
package ads.runtime;

public class PrefetchReaderFactory extends Factory {
    public PrefetchReaderFactory(Object... inputs) {
    }
}
