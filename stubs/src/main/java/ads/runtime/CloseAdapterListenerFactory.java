// Stand-in for the ad service's CloseAdapterListenerFactory.
package ads.runtime;

public class CloseAdapterListenerFactory extends Factory {
    public CloseAdapterListenerFactory(Object... inputs) {
    }
}
