// Stand-in for the ad service's DeviceScreenFactory.
package ads.runtime;

public class DeviceScreenFactory extends Factory {
    public DeviceScreenFactory(Object... inputs) {
    }
}
