// Stand-in for the ad service's QuerySignalFactory.
package ads.runtime;

public class QuerySignalFactory extends Factory {
    public QuerySignalFactory(Object... inputs) {
    }
}
