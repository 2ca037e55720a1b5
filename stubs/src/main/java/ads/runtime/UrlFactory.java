// Stand-in for the ad service's UrlFactory.
package ads.runtime;

public class UrlFactory extends Factory {
    public UrlFactory(Object... inputs) {
    }
}
