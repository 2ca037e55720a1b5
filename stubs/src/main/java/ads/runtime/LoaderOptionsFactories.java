// Stand-in for the ad service's LoaderOptionsFactories.
package ads.runtime;

public class LoaderOptionsFactories extends Factory {
    public static LoaderOptionsFactories instance() {
        return new LoaderOptionsFactories();
    }
}
