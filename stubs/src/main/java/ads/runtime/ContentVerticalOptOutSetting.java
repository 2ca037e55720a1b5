// Stand-in for the ad service's ContentVerticalOptOutSetting.
package ads.runtime;

public class ContentVerticalOptOutSetting extends Factory {
    public ContentVerticalOptOutSetting(Object... inputs) {
    }
}
