// Stand-in for the ad service's ContentUrlOptOutSetting.
package ads.runtime;

public class ContentUrlOptOutSetting extends Factory {
    public ContentUrlOptOutSetting(Object... inputs) {
    }
}
