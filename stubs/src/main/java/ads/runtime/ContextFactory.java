// Stand-in for the ad service's ContextFactory.
package ads.runtime;

public class ContextFactory extends Factory {
    public ContextFactory(Object... inputs) {
    }
}
