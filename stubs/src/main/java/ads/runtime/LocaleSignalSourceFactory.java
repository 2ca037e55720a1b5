// Stand-in for the ad service's LocaleSignalSourceFactory.
package ads.runtime;

public class LocaleSignalSourceFactory extends Factory {
    public LocaleSignalSourceFactory(Object... inputs) {
    }
}
