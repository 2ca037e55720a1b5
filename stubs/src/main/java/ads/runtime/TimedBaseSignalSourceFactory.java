// Stand-in for the ad service's TimedBaseSignalSourceFactory.
package ads.runtime;

public class TimedBaseSignalSourceFactory extends CollectionFactory {
    public TimedBaseSignalSourceFactory(Object... inputs) {
    }
}
