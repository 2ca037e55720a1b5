// Stand-in for the ad service's ObserverSignalFactory.
package ads.runtime;

public class ObserverSignalFactory extends Factory {
    public ObserverSignalFactory(Object... inputs) {
    }
}
