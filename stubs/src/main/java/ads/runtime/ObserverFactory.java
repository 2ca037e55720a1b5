// Stand-in for the ad service's ObserverFactory.
package ads.runtime;

public class ObserverFactory extends Factory {
    public ObserverFactory(Object... inputs) {
    }
}
