// Stand-in for the ad service's ImpressionListenerFactory.
package ads.runtime;

public class ImpressionListenerFactory extends Factory {
    public ImpressionListenerFactory(Object... inputs) {
    }
}
