// Stand-in for the ad service's ClientAdOpenedListenersFactory.
package ads.runtime;

public class ClientAdOpenedListenersFactory extends Factory {
    public ClientAdOpenedListenersFactory(Object... inputs) {
    }
}
