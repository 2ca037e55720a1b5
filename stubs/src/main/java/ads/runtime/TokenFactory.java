// Stand-in for the ad service's TokenFactory.
package ads.runtime;

public class TokenFactory extends Factory {
    public TokenFactory(Object... inputs) {
    }
}
