// Stand-in for the ad service's DeviceSignalFactory.
package ads.runtime;

public class DeviceSignalFactory extends Factory {
    public DeviceSignalFactory(Object... inputs) {
    }
}
