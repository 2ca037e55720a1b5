// Stand-in for the ad service's ElapsedTimeFactory.
package ads.runtime;

public class ElapsedTimeFactory extends Factory {
    public ElapsedTimeFactory(Object... inputs) {
    }
}
