// Stand-in for the ad service's MemorySignalFactory.
package ads.runtime;

public class MemorySignalFactory extends Factory {
    public MemorySignalFactory(Object... inputs) {
    }
}
