// Stand-in for the ad service's SignalCollectorFactory.
package ads.runtime;

public class SignalCollectorFactory extends Factory {
    public SignalCollectorFactory(Object... inputs) {
    }
}
