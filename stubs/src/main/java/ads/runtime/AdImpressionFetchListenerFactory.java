// Stand-in for the ad service's AdImpressionFetchListenerFactory.
package ads.runtime;

public class AdImpressionFetchListenerFactory extends Factory {
    public AdImpressionFetchListenerFactory(Object... inputs) {
    }
}
