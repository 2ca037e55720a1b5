// Stand-in for the ad service's AdRequestTaskFactory.
package ads.runtime;

public class AdRequestTaskFactory extends Factory {
    public AdRequestTaskFactory(Object... inputs) {
    }
}
