// Stand-in for the ad service's OrientationSignalFactory.
package ads.runtime;

public class OrientationSignalFactory extends Factory {
    public OrientationSignalFactory(Object... inputs) {
    }
}
