// Stand-in for the ad service's MeasurementConsentSetting.
package ads.runtime;

public class MeasurementConsentSetting extends Factory {
    public MeasurementConsentSetting(Object... inputs) {
    }
}
