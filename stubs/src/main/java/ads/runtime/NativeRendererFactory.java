// Stand-in for the ad service's NativeRendererFactory.
package ads.runtime;

public class NativeRendererFactory extends Factory {
    public NativeRendererFactory(Object... inputs) {
    }
}
