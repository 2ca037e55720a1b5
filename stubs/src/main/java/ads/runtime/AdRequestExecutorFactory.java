// Stand-in for the ad service's AdRequestExecutorFactory.
package ads.runtime;

public class AdRequestExecutorFactory extends Factory {
    public AdRequestExecutorFactory(Object... inputs) {
    }
}
