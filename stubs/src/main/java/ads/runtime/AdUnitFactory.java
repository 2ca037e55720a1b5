// Stand-in for the ad service's AdUnitFactory.
package ads.runtime;

public class AdUnitFactory extends Factory {
    public AdUnitFactory(Object... inputs) {
    }
}
