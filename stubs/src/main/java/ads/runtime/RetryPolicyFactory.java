// Stand-in for the ad service's RetryPolicyFactory.
package ads.runtime;

public class RetryPolicyFactory extends Factory {
    public RetryPolicyFactory(Object... inputs) {
    }
}
