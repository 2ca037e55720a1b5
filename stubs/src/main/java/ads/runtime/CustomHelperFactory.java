// Stand-in for the ad service's CustomHelperFactory.
package ads.runtime;

public class CustomHelperFactory extends Factory {
    public CustomHelperFactory(Object... inputs) {
    }
}
