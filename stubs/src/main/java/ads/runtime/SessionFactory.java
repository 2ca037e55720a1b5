// Stand-in for the ad service's SessionFactory.
package ads.runtime;

public class SessionFactory extends Factory {
    public SessionFactory(Object... inputs) {
    }
}
