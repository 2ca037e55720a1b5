// Stand-in for the ad service's LoaderDefaultsFactory.
package ads.runtime;

public class LoaderDefaultsFactory extends Factory {
    public static LoaderDefaultsFactory instance() {
        return new LoaderDefaultsFactory();
    }
}
