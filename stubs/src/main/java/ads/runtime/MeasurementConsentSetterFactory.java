// Stand-in for the ad service's MeasurementConsentSetterFactory.
package ads.runtime;

public class MeasurementConsentSetterFactory extends Factory {
    public MeasurementConsentSetterFactory(Object... inputs) {
    }
}
