// Stand-in for the ad service's PolicyFactory.
package ads.runtime;

public class PolicyFactory extends Factory {
    public PolicyFactory(Object... inputs) {
    }
}
