// Stand-in for the ad service's ClientFullScreenListenersFactory.
package ads.runtime;

public class ClientFullScreenListenersFactory extends Factory {
    public ClientFullScreenListenersFactory(Object... inputs) {
    }
}
