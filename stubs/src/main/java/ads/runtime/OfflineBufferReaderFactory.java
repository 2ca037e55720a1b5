// Stand-in for the ad service's OfflineBufferReaderFactory.
package ads.runtime;

public class OfflineBufferReaderFactory extends Factory {
    public OfflineBufferReaderFactory(Object... inputs) {
    }
}
