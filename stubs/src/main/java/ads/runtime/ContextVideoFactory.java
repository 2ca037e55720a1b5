// Stand-in for the ad service's ContextVideoFactory.
package ads.runtime;

public class ContextVideoFactory extends Factory {
    public ContextVideoFactory(Object... inputs) {
    }
}
