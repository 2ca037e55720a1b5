// Stand-in for the ad service's InspectorGestureHandlerFactory.
package ads.runtime;

public class InspectorGestureHandlerFactory extends Factory {
    public InspectorGestureHandlerFactory(Object... inputs) {
    }
}
