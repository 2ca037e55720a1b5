// Stand-in for the ad service's MediaHubFactory.
package ads.runtime;

public class MediaHubFactory extends Factory {
    public MediaHubFactory(Object... inputs) {
    }
}
