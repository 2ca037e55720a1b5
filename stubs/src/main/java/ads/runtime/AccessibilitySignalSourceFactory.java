// Stand-in for the ad service's AccessibilitySignalSourceFactory.
package ads.runtime;

public class AccessibilitySignalSourceFactory extends Factory {
    public AccessibilitySignalSourceFactory(Object... inputs) {
    }
}
