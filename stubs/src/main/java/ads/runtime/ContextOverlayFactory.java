// Stand-in for the ad service's ContextOverlayFactory.
package ads.runtime;

public class ContextOverlayFactory extends Factory {
    public ContextOverlayFactory(Object... inputs) {
    }
}
