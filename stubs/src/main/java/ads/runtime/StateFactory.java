// Stand-in for the ad service's StateFactory.
package ads.runtime;

public class StateFactory extends Factory {
    public StateFactory(Object... inputs) {
    }
}
