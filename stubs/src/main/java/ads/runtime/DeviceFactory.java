// Stand-in for the ad service's DeviceFactory.
package ads.runtime;

public class DeviceFactory extends Factory {
    public DeviceFactory(Object... inputs) {
    }
}
