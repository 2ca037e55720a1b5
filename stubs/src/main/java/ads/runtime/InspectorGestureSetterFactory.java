// Stand-in for the ad service's InspectorGestureSetterFactory.
package ads.runtime;

public class InspectorGestureSetterFactory extends Factory {
    public InspectorGestureSetterFactory(Object... inputs) {
    }
}
