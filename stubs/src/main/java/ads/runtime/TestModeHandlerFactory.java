// Stand-in for the ad service's TestModeHandlerFactory.
package ads.runtime;

public class TestModeHandlerFactory extends Factory {
    public TestModeHandlerFactory(Object... inputs) {
    }
}
