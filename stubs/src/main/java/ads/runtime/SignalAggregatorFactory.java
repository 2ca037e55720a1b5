// Stand-in for the ad service's SignalAggregatorFactory.
package ads.runtime;

public class SignalAggregatorFactory extends Factory {
    public SignalAggregatorFactory(Object... inputs) {
    }
}
