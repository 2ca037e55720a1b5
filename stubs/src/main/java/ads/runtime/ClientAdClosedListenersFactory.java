// Stand-in for the ad service's ClientAdClosedListenersFactory.
package ads.runtime;

public class ClientAdClosedListenersFactory extends Factory {
    public ClientAdClosedListenersFactory(Object... inputs) {
    }
}
