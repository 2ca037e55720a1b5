// Stand-in for the ad service's ImpressionAdapterListenerFactory.
package ads.runtime;

public class ImpressionAdapterListenerFactory extends Factory {
    public ImpressionAdapterListenerFactory(Object... inputs) {
    }
}
