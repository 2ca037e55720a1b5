// Stand-in for the ad service's BaseSignalSourceFactory.
package ads.runtime;

public class BaseSignalSourceFactory extends Factory {
    public BaseSignalSourceFactory(Object... inputs) {
    }
}
