// Stand-in for the ad service's AdClickedFetchListenerFactory.
package ads.runtime;

public class AdClickedFetchListenerFactory extends Factory {
    public AdClickedFetchListenerFactory(Object... inputs) {
    }
}
