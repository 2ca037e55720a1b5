// Stand-in for the ad service's OpenAdapterListenerFactory.
package ads.runtime;

public class OpenAdapterListenerFactory extends Factory {
    public OpenAdapterListenerFactory(Object... inputs) {
    }
}
