// Stand-in for the ad service's AdClickedListenersFactory.
package ads.runtime;

public class AdClickedListenersFactory extends Factory {
    public AdClickedListenersFactory(Object... inputs) {
    }
}
