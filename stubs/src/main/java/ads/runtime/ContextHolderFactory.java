// Stand-in for the ad service's ContextHolderFactory.
package ads.runtime;

public class ContextHolderFactory extends Factory {
    public ContextHolderFactory(Object... inputs) {
    }
}
