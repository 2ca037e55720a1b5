// Stand-in for the ad service's AdSourceRouterFactory.
package ads.runtime;

public class AdSourceRouterFactory extends Factory {
    public AdSourceRouterFactory(Object... inputs) {
    }
}
