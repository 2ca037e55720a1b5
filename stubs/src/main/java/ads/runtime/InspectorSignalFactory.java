// Stand-in for the ad service's InspectorSignalFactory.
package ads.runtime;

public class InspectorSignalFactory extends Factory {
    public InspectorSignalFactory(Object... inputs) {
    }
}
