// Stand-in for the ad service's InspectorServerDataHandlerFactory.
package ads.runtime;

public class InspectorServerDataHandlerFactory extends Factory {
    public InspectorServerDataHandlerFactory(Object... inputs) {
    }
}
