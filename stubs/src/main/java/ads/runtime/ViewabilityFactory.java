// Stand-in for the ad service's ViewabilityFactory.
package ads.runtime;

public class ViewabilityFactory extends Factory {
    public ViewabilityFactory(Object... inputs) {
    }
}
