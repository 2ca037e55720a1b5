// Stand-in for the ad service's ResetDelegateFactory.
package ads.runtime;

public class ResetDelegateFactory extends Factory {
    public ResetDelegateFactory(Object... inputs) {
    }
}
