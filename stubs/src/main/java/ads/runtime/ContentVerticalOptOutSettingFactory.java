// Stand-in for the ad service's ContentVerticalOptOutSettingFactory.
package ads.runtime;

public class ContentVerticalOptOutSettingFactory extends Factory {
    public ContentVerticalOptOutSettingFactory(Object... inputs) {
    }
}
