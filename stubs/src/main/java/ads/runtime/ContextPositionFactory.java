// Stand-in for the ad service's ContextPositionFactory.
package ads.runtime;

public class ContextPositionFactory extends Factory {
    public ContextPositionFactory(Object... inputs) {
    }
}
