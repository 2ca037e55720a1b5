// Stand-in for the ad service's ClientAdLoadedListenersFactory.
package ads.runtime;

public class ClientAdLoadedListenersFactory extends CollectionFactory {
    public ClientAdLoadedListenersFactory(Object... inputs) {
    }
}
