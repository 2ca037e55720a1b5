// Stand-in for the ad service's CallbackFactory.
package ads.runtime;

public class CallbackFactory extends Factory {
    public CallbackFactory(Object... inputs) {
    }
}
