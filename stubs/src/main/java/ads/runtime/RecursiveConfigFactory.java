// Stand-in for the ad service's RecursiveConfigFactory.
package ads.runtime;

public class RecursiveConfigFactory extends Factory {
    public RecursiveConfigFactory(Object... inputs) {
    }
}
