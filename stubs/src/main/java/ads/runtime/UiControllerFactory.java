// Stand-in for the ad service's UiControllerFactory.
package ads.runtime;

public class UiControllerFactory extends Factory {
    public UiControllerFactory(Object... inputs) {
    }
}
