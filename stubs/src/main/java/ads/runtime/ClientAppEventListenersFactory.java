// Stand-in for the ad service's ClientAppEventListenersFactory.
package ads.runtime;

public class ClientAppEventListenersFactory extends Factory {
    public ClientAppEventListenersFactory(Object... inputs) {
    }
}
