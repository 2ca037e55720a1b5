// Stand-in for the ad service's FallbackPolicyFactory.
package ads.runtime;

public class FallbackPolicyFactory extends Factory {
    public FallbackPolicyFactory(Object... inputs) {
    }
}
