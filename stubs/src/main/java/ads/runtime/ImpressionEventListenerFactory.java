// Stand-in for the ad service's ImpressionEventListenerFactory.
package ads.runtime;

public class ImpressionEventListenerFactory extends Factory {
    public ImpressionEventListenerFactory(Object... inputs) {
    }
}
