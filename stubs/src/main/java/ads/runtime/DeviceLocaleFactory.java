// Stand-in for the ad service's DeviceLocaleFactory.
package ads.runtime;

public class DeviceLocaleFactory extends Factory {
    public DeviceLocaleFactory(Object... inputs) {
    }
}
