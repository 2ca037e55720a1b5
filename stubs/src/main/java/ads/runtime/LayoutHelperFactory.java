// Stand-in for the ad service's LayoutHelperFactory.
package ads.runtime;

public class LayoutHelperFactory extends Factory {
    public LayoutHelperFactory(Object... inputs) {
    }
}
