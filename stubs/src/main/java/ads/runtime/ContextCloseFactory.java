// Stand-in for the ad service's ContextCloseFactory.
package ads.runtime;

public class ContextCloseFactory extends Factory {
    public ContextCloseFactory(Object... inputs) {
    }
}
