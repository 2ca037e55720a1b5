// Stand-in for the ad service's ImpressionNetworkListenerFactory.
package ads.runtime;

public class ImpressionNetworkListenerFactory extends Factory {
    public ImpressionNetworkListenerFactory(Object... inputs) {
    }
}
