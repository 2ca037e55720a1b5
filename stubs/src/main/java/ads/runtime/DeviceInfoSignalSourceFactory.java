// Stand-in for the ad service's DeviceInfoSignalSourceFactory.
package ads.runtime;

public class DeviceInfoSignalSourceFactory extends Factory {
    public DeviceInfoSignalSourceFactory(Object... inputs) {
    }
}
