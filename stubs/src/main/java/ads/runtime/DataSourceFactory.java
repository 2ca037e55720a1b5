// Stand-in for the ad service's DataSourceFactory.
package ads.runtime;

public class DataSourceFactory extends Factory {
    public DataSourceFactory(Object... inputs) {
    }
}
