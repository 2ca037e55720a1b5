// Stand-in for the ad service's WrapperFactory.
package ads.runtime;

public class WrapperFactory extends Factory {
    public WrapperFactory(Object... inputs) {
    }
}
