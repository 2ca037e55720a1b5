// Stand-in for the ad service's CustomFormatFactory.
package ads.runtime;

public class CustomFormatFactory extends Factory {
    public CustomFormatFactory(Object... inputs) {
    }
}
