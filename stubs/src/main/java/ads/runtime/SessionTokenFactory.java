// Stand-in for the ad service's SessionTokenFactory.
package ads.runtime;

public class SessionTokenFactory extends Factory {
    public SessionTokenFactory(Object... inputs) {
    }
}
