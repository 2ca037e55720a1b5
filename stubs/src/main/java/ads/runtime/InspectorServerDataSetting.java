// Stand-in for the ad service's InspectorServerDataSetting.
package ads.runtime;

public class InspectorServerDataSetting extends Factory {
    public InspectorServerDataSetting(Object... inputs) {
    }
}
