// Stand-in for the ad service's ClickAdapterListenerFactory.
package ads.runtime;

public class ClickAdapterListenerFactory extends Factory {
    public ClickAdapterListenerFactory(Object... inputs) {
    }
}
