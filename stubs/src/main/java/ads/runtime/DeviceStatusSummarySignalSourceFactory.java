// Stand-in for the ad service's DeviceStatusSummarySignalSourceFactory.
package ads.runtime;

public class DeviceStatusSummarySignalSourceFactory extends Factory {
    public DeviceStatusSummarySignalSourceFactory(Object... inputs) {
    }
}
