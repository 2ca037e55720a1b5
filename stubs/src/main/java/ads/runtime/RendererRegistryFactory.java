// Stand-in for the ad service's RendererRegistryFactory.
package ads.runtime;

public class RendererRegistryFactory extends Factory {
    public RendererRegistryFactory(Object... inputs) {
    }

    public static RendererRegistryFactory create() {
        return new RendererRegistryFactory();
    }

    @Override
    public Object get() {
        return new RendererRegistry();
    }
}
