// Stand-in for the ad service's DeviceRequestFactory.
package ads.runtime;

public class DeviceRequestFactory extends Factory {
    public DeviceRequestFactory(Object... inputs) {
    }
}
