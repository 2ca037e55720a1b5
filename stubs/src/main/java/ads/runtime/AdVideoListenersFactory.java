// Stand-in for the ad service's AdVideoListenersFactory.
package ads.runtime;

public class AdVideoListenersFactory extends CollectionFactory {
    public AdVideoListenersFactory(Object... inputs) {
    }
}
