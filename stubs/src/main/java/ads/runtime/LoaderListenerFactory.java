// Stand-in for the ad service's LoaderListenerFactory.
package ads.runtime;

public class LoaderListenerFactory extends Factory {
    public LoaderListenerFactory(Object... inputs) {
    }
}
