// Stand-in for the ad service's AdOpenedFetchListenerFactory.
package ads.runtime;

public class AdOpenedFetchListenerFactory extends Factory {
    public AdOpenedFetchListenerFactory(Object... inputs) {
    }
}
