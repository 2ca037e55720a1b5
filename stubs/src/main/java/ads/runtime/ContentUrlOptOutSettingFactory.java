// Stand-in for the ad service's ContentUrlOptOutSettingFactory.
package ads.runtime;

public class ContentUrlOptOutSettingFactory extends Factory {
    public ContentUrlOptOutSettingFactory(Object... inputs) {
    }
}
