// Stand-in for the ad service's ConsentEnabledFactory.
package ads.runtime;

public class ConsentEnabledFactory extends Factory {
    public ConsentEnabledFactory(Object... inputs) {
    }
}
