// Stand-in for the ad service's ClientSwipeListenersFactory.
package ads.runtime;

public class ClientSwipeListenersFactory extends Factory {
    public ClientSwipeListenersFactory(Object... inputs) {
    }
}
