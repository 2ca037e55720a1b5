// Stand-in for the ad service's SessionConfigFactory.
package ads.runtime;

public class SessionConfigFactory extends Factory {
    public SessionConfigFactory(Object... inputs) {
    }
}
