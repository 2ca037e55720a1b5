// Stand-in for the ad service's PathFactory.
package ads.runtime;

public class PathFactory extends Factory {
    public PathFactory(Object... inputs) {
    }
}
