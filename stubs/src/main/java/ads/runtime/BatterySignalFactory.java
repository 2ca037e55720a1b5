// Stand-in for the ad service's BatterySignalFactory.
package ads.runtime;

public class BatterySignalFactory extends Factory {
    public BatterySignalFactory(Object... inputs) {
    }
}
