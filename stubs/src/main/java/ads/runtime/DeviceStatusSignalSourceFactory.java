// Stand-in for the ad service's DeviceStatusSignalSourceFactory.
package ads.runtime;

public class DeviceStatusSignalSourceFactory extends Factory {
    public DeviceStatusSignalSourceFactory(Object... inputs) {
    }
}
