// Stand-in for the ad service's InspectorServerDataSetterFactory.
package ads.runtime;

public class InspectorServerDataSetterFactory extends Factory {
    public InspectorServerDataSetterFactory(Object... inputs) {
    }
}
