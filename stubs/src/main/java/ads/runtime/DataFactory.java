// Stand-in for the ad service's DataFactory.
package ads.runtime;

public class DataFactory extends Factory {
    public DataFactory(Object... inputs) {
    }
}
