// Stand-in for the ad service's ContextAppEventFactory.
package ads.runtime;

public class ContextAppEventFactory extends Factory {
    public ContextAppEventFactory(Object... inputs) {
    }
}
