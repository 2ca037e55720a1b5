// Stand-in for the ad service's OfflineAdSourceFactory.
package ads.runtime;

public class OfflineAdSourceFactory extends Factory {
    public OfflineAdSourceFactory(Object... inputs) {
    }
}
