// Stand-in for the ad service's ContextSizeFactory.
package ads.runtime;

public class ContextSizeFactory extends Factory {
    public ContextSizeFactory(Object... inputs) {
    }
}
