// Stand-in for the ad service's ContextAdEventFactory.
package ads.runtime;

public class ContextAdEventFactory extends Factory {
    public ContextAdEventFactory(Object... inputs) {
    }
}
