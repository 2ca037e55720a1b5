// Stand-in for the ad service's AppMeasurementNpaHandlerFactory.
package ads.runtime;

public class AppMeasurementNpaHandlerFactory extends Factory {
    public AppMeasurementNpaHandlerFactory(Object... inputs) {
    }
}
