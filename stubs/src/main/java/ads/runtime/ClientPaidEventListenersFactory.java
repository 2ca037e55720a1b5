// Stand-in for the ad service's ClientPaidEventListenersFactory.
package ads.runtime;

public class ClientPaidEventListenersFactory extends Factory {
    public ClientPaidEventListenersFactory(Object... inputs) {
    }
}
