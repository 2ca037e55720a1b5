// Stand-in for the ad service's AdLoadListenerFactory.
package ads.runtime;

public class AdLoadListenerFactory extends CollectionFactory {
    public AdLoadListenerFactory(Object... inputs) {
    }
}
