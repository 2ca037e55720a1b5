// Stand-in for the ad service's AdLoadedListenersFactory.
package ads.runtime;

public class AdLoadedListenersFactory extends CollectionFactory {
    public AdLoadedListenersFactory(Object... inputs) {
    }
}
