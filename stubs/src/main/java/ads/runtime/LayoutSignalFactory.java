// Stand-in for the ad service's LayoutSignalFactory.
package ads.runtime;

public class LayoutSignalFactory extends Factory {
    public LayoutSignalFactory(Object... inputs) {
    }
}
