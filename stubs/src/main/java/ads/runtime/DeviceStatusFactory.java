// Stand-in for the ad service's DeviceStatusFactory.
package ads.runtime;

public class DeviceStatusFactory extends Factory {
    public DeviceStatusFactory(Object... inputs) {
    }
}
