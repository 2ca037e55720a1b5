// Stand-in for the ad service's IdentityFactory.
package ads.runtime;

public class IdentityFactory extends Factory {
    public IdentityFactory(Object... inputs) {
    }
}
