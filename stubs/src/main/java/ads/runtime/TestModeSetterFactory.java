// Stand-in for the ad service's TestModeSetterFactory.
package ads.runtime;

public class TestModeSetterFactory extends Factory {
    public TestModeSetterFactory(Object... inputs) {
    }
}
