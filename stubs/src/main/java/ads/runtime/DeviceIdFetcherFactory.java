// Stand-in for the ad service's DeviceIdFetcherFactory.
package ads.runtime;

public class DeviceIdFetcherFactory extends Factory {
    public DeviceIdFetcherFactory(Object... inputs) {
    }
}
