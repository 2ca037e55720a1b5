// Stand-in for the ad service's OpenEventListenerFactory.
package ads.runtime;

public class OpenEventListenerFactory extends Factory {
    public OpenEventListenerFactory(Object... inputs) {
    }
}
