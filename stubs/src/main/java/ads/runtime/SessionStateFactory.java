// Stand-in for the ad service's SessionStateFactory.
package ads.runtime;

public class SessionStateFactory extends Factory {
    public SessionStateFactory(Object... inputs) {
    }
}
