// Stand-in for the ad service's OfflineBufferLoaderFactory.
package ads.runtime;

public class OfflineBufferLoaderFactory extends Factory {
    public OfflineBufferLoaderFactory(Object... inputs) {
    }
}
