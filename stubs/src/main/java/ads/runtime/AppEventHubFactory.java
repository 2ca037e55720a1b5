// Stand-in for the ad service's AppEventHubFactory.
package ads.runtime;

public class AppEventHubFactory extends Factory {
    public AppEventHubFactory(Object... inputs) {
    }
}
