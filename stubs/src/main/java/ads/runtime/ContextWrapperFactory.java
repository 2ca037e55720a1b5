// Stand-in for the ad service's ContextWrapperFactory.
package ads.runtime;

public class ContextWrapperFactory extends Factory {
    public ContextWrapperFactory(Object... inputs) {
    }
}
