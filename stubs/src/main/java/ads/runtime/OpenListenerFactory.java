// Stand-in for the ad service's OpenListenerFactory.
package ads.runtime;

public class OpenListenerFactory extends Factory {
    public OpenListenerFactory(Object... inputs) {
    }
}
