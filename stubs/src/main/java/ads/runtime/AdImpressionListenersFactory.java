// Stand-in for the ad service's AdImpressionListenersFactory.
package ads.runtime;

public class AdImpressionListenersFactory extends Factory {
    public AdImpressionListenersFactory(Object... inputs) {
    }
}
