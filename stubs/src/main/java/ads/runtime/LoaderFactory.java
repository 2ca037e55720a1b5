// Stand-in for the ad service's LoaderFactory.
package ads.runtime;

public class LoaderFactory extends Factory {
    public LoaderFactory(Object... inputs) {
    }
}
