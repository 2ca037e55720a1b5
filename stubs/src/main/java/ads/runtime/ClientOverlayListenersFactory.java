// Stand-in for the ad service's ClientOverlayListenersFactory.
package ads.runtime;

public class ClientOverlayListenersFactory extends Factory {
    public ClientOverlayListenersFactory(Object... inputs) {
    }
}
