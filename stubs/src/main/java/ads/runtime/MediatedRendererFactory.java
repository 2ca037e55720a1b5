// Stand-in for the ad service's MediatedRendererFactory.
package ads.runtime;

public class MediatedRendererFactory extends Factory {
    public MediatedRendererFactory(Object... inputs) {
    }
}
