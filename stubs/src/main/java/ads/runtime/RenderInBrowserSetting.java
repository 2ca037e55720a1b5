// Stand-in for the ad service's RenderInBrowserSetting.
package ads.runtime;

public class RenderInBrowserSetting extends Factory {
    public RenderInBrowserSetting(Object... inputs) {
    }
}
