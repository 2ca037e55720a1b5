// Stand-in for the ad service's AppOpenRequestFactory.
package ads.runtime;

public class AppOpenRequestFactory extends Factory {
    public AppOpenRequestFactory(Object... inputs) {
    }
}
