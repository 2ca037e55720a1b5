// Stand-in for the ad service's ClientAdClickedListenersFactory.
package ads.runtime;

public class ClientAdClickedListenersFactory extends Factory {
    public ClientAdClickedListenersFactory(Object... inputs) {
    }
}
