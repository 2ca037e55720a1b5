// Stand-in for the ad service's AdapterSettingsFactory.
package ads.runtime;

public class AdapterSettingsFactory extends Factory {
    public AdapterSettingsFactory(Object... inputs) {
    }
}
