// Stand-in for the ad service's MemorySignalSourceFactory.
package ads.runtime;

public class MemorySignalSourceFactory extends Factory {
    public MemorySignalSourceFactory(Object... inputs) {
    }
}
