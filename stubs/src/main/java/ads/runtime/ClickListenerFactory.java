// Stand-in for the ad service's ClickListenerFactory.
package ads.runtime;

public class ClickListenerFactory extends Factory {
    public ClickListenerFactory(Object... inputs) {
    }
}
