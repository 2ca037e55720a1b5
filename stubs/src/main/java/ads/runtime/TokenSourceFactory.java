// Stand-in for the ad service's TokenSourceFactory.
package ads.runtime;

public class TokenSourceFactory extends Factory {
    public TokenSourceFactory(Object... inputs) {
    }
}
