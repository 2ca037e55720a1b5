// Stand-in for the ad service's ContextClickFactory.
package ads.runtime;

public class ContextClickFactory extends Factory {
    public ContextClickFactory(Object... inputs) {
    }
}
