// Stand-in for the ad service's AdFetchedListenerFactory.
package ads.runtime;

public class AdFetchedListenerFactory extends Factory {
    public AdFetchedListenerFactory(Object... inputs) {
    }
}
