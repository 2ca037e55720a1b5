// Stand-in for the ad service's MeasurementNpaSetterFactory.
package ads.runtime;

public class MeasurementNpaSetterFactory extends Factory {
    public MeasurementNpaSetterFactory(Object... inputs) {
    }
}
