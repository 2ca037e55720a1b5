// Stand-in for the ad service's AdOpenedListenersFactory.
package ads.runtime;

public class AdOpenedListenersFactory extends Factory {
    public AdOpenedListenersFactory(Object... inputs) {
    }
}
