// Stand-in for the ad service's DelegateFactory.
package ads.runtime;

public class DelegateFactory extends Factory {
    public DelegateFactory(Object... inputs) {
    }
}
