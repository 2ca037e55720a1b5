// Stand-in for the ad service's ContextSwipeFactory.
package ads.runtime;

public class ContextSwipeFactory extends Factory {
    public ContextSwipeFactory(Object... inputs) {
    }
}
