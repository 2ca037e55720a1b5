// Stand-in for the ad service's SetHolderFactory.
package ads.runtime;

public class SetHolderFactory extends Factory {
    public SetHolderFactory(Object... inputs) {
    }
}
