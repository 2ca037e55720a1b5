// Stand-in for the ad service's ResetFactory.
package ads.runtime;

public class ResetFactory extends Factory {
    public ResetFactory(Object... inputs) {
    }
}
