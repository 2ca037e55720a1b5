// Stand-in for the ad service's DeviceSignalSourceFactory.
package ads.runtime;

public class DeviceSignalSourceFactory extends Factory {
    public DeviceSignalSourceFactory(Object... inputs) {
    }
}
