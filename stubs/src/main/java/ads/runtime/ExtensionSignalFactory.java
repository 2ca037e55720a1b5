// Stand-in for the ad service's ExtensionSignalFactory.
package ads.runtime;

public class ExtensionSignalFactory extends Factory {
    public ExtensionSignalFactory(Object... inputs) {
    }
}
