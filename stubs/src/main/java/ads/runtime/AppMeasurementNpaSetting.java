// Stand-in for the ad service's AppMeasurementNpaSetting.
package ads.runtime;

public class AppMeasurementNpaSetting extends Factory {
    public AppMeasurementNpaSetting(Object... inputs) {
    }
}
