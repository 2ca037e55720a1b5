// Stand-in for the ad service's LayoutFactory.
package ads.runtime;

public class LayoutFactory extends Factory {
    public LayoutFactory(Object... inputs) {
    }
}
