// Stand-in for the ad service's InspectorGestureSetting.
package ads.runtime;

public class InspectorGestureSetting extends Factory {
    public InspectorGestureSetting(Object... inputs) {
    }
}
