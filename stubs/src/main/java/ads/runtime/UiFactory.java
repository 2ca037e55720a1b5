// Stand-in for the ad service's UiFactory.
package ads.runtime;

public class UiFactory extends Factory {
    public UiFactory(Object... inputs) {
    }
}
