// Stand-in for the ad service's AdClosedListenersFactory.
package ads.runtime;

public class AdClosedListenersFactory extends Factory {
    public AdClosedListenersFactory(Object... inputs) {
    }
}
