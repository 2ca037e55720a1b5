// Stand-in for the ad service's VideoListenerRegistryFactory.
package ads.runtime;

public class VideoListenerRegistryFactory extends Factory {
    public VideoListenerRegistryFactory(Object... inputs) {
    }
}
