// Stand-in for the ad service's AdRendererFactory.
package ads.runtime;

public class AdRendererFactory extends Factory {
    public AdRendererFactory(Object... inputs) {
    }

    @Override
    public Object get() {
        return new AdRenderer();
    }
}
