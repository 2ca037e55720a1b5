// Stand-in for the ad service's TestModeSetting.
package ads.runtime;

public class TestModeSetting extends Factory {
    public TestModeSetting(Object... inputs) {
    }
}
