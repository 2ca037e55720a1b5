// Stand-in for the ad service's DevicePropertiesFactory.
package ads.runtime;

public class DevicePropertiesFactory extends Factory {
    public DevicePropertiesFactory(Object... inputs) {
    }
}
