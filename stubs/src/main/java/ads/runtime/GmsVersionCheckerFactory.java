// Stand-in for the ad service's GmsVersionCheckerFactory.
package ads.runtime;

public class GmsVersionCheckerFactory extends Factory {
    public GmsVersionCheckerFactory(Object... inputs) {
    }
}
