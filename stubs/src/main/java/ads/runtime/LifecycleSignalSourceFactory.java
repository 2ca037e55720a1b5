// Stand-in for the ad service's LifecycleSignalSourceFactory.
package ads.runtime;

public class LifecycleSignalSourceFactory extends Factory {
    public LifecycleSignalSourceFactory(Object... inputs) {
    }
}
