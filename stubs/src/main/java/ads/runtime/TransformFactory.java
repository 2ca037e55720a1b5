// Stand-in for the ad service's TransformFactory.
package ads.runtime;

public class TransformFactory extends Factory {
    public TransformFactory(Object... inputs) {
    }
}
