// Stand-in for the ad service's ClientAdFailedListenersFactory.
package ads.runtime;

public class ClientAdFailedListenersFactory extends CollectionFactory {
    public ClientAdFailedListenersFactory(Object... inputs) {
    }
}
