// Stand-in for the ad service's AdClientFactory.
package ads.runtime;

public class AdClientFactory extends Factory {
    public AdClientFactory(Object... inputs) {
    }

    @Override
    public Object get() {
        return new AdClient();
    }
}
