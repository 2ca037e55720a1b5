// Stand-in for the ad service's AdUnitListenerFactory.
package ads.runtime;

public class AdUnitListenerFactory extends CollectionFactory {
    public AdUnitListenerFactory(Object... inputs) {
    }
}
