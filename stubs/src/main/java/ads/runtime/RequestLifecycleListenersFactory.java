// Stand-in for the ad service's RequestLifecycleListenersFactory.
package ads.runtime;

public class RequestLifecycleListenersFactory extends CollectionFactory {
    public RequestLifecycleListenersFactory(Object... inputs) {
    }
}
