// Stand-in for the ad service's SignalConfigFactory.
package ads.runtime;

public class SignalConfigFactory extends Factory {
    public SignalConfigFactory(Object... inputs) {
    }
}
