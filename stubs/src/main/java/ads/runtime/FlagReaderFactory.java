// Stand-in for the ad service's FlagReaderFactory.
package ads.runtime;

public class FlagReaderFactory extends Factory {
    public FlagReaderFactory(Object... inputs) {
    }
}
