// Stand-in for the ad service's AdFailedListenersFactory.
package ads.runtime;

public class AdFailedListenersFactory extends CollectionFactory {
    public AdFailedListenersFactory(Object... inputs) {
    }
}
