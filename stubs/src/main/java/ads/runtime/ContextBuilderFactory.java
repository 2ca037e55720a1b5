// Stand-in for the ad service's ContextBuilderFactory.
package ads.runtime;

public class ContextBuilderFactory extends Factory {
    public ContextBuilderFactory(Object... inputs) {
    }
}
