// Stand-in for the ad service's ClientVideoLifecycleListenersFactory.
package ads.runtime;

public class ClientVideoLifecycleListenersFactory extends CollectionFactory {
    public ClientVideoLifecycleListenersFactory(Object... inputs) {
    }
}
