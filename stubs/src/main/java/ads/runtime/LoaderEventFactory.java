// Stand-in for the ad service's LoaderEventFactory.
package ads.runtime;

public class LoaderEventFactory extends Factory {
    public LoaderEventFactory(Object... inputs) {
    }
}
