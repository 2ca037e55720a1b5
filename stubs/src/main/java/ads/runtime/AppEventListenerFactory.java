// Stand-in for the ad service's AppEventListenerFactory.
package ads.runtime;

public class AppEventListenerFactory extends CollectionFactory {
    public AppEventListenerFactory(Object... inputs) {
    }
}
