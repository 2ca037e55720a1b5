// Stand-in for the ad service's AppStateListenerFactory.
package ads.runtime;

public class AppStateListenerFactory extends Factory {
    public AppStateListenerFactory(Object... inputs) {
    }
}
