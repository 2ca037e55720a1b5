// Stand-in for the ad service's DeviceOrientationFactory.
package ads.runtime;

public class DeviceOrientationFactory extends Factory {
    public DeviceOrientationFactory(Object... inputs) {
    }
}
