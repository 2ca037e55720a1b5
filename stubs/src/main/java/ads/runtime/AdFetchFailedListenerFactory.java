// Stand-in for the ad service's AdFetchFailedListenerFactory.
package ads.runtime;

public class AdFetchFailedListenerFactory extends Factory {
    public AdFetchFailedListenerFactory(Object... inputs) {
    }
}
