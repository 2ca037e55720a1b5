// Stand-in for the ad service's DataStateSignalFactory.
package ads.runtime;

public class DataStateSignalFactory extends Factory {
    public DataStateSignalFactory(Object... inputs) {
    }
}
