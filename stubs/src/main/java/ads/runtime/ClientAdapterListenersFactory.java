// Stand-in for the ad service's ClientAdapterListenersFactory.
package ads.runtime;

public class ClientAdapterListenersFactory extends CollectionFactory {
    public ClientAdapterListenersFactory(Object... inputs) {
    }
}
