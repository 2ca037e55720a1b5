// Stand-in for the ad service's ClientAdImpressionListenersFactory.
package ads.runtime;

public class ClientAdImpressionListenersFactory extends Factory {
    public ClientAdImpressionListenersFactory(Object... inputs) {
    }
}
