// Stand-in for the ad service's DeviceIdFactory.
package ads.runtime;

public class DeviceIdFactory extends Factory {
    public DeviceIdFactory(Object... inputs) {
    }
}
