// Stand-in for the ad service's RetentionFactory.
package ads.runtime;

public class RetentionFactory extends Factory {
    public RetentionFactory(Object... inputs) {
    }
}
