// Stand-in for the ad service's TokenStoreFactory.
package ads.runtime;

public class TokenStoreFactory extends Factory {
    public TokenStoreFactory(Object... inputs) {
    }
}
