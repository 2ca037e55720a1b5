// Stand-in for the ad service's DeviceInfoFactory.
package ads.runtime;

public class DeviceInfoFactory extends Factory {
    public DeviceInfoFactory(Object... inputs) {
    }

    public static DeviceInfo provide(Object input) {
        return new DeviceInfo();
    }

    @Override
    public Object get() {
        return new DeviceInfo();
    }
}
