// Stand-in for the ad service's ConsentConfigHandlerFactory.
package ads.runtime;

public class ConsentConfigHandlerFactory extends Factory {
    public ConsentConfigHandlerFactory(Object... inputs) {
    }
}
