// Stand-in for the ad service's ContextSignalFactory.
package ads.runtime;

public class ContextSignalFactory extends Factory {
    public ContextSignalFactory(Object... inputs) {
    }
}
