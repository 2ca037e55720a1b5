// Stand-in for the ad service's DataSignalFactory.
package ads.runtime;

public class DataSignalFactory extends Factory {
    public DataSignalFactory(Object... inputs) {
    }
}
