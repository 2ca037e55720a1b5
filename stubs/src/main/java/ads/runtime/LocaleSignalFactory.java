// Stand-in for the ad service's LocaleSignalFactory.
package ads.runtime;

public class LocaleSignalFactory extends Factory {
    public LocaleSignalFactory(Object... inputs) {
    }
}
