// Stand-in for the ad service's AdRequestClientFactory.
package ads.runtime;

public class AdRequestClientFactory extends Factory {
    public AdRequestClientFactory(Object... inputs) {
    }
}
