// Stand-in for the ad service's RecursiveContextFactory.
package ads.runtime;

public class RecursiveContextFactory extends Factory {
    public RecursiveContextFactory(Object... inputs) {
    }
}
