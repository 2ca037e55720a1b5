// Stand-in for the ad service's NativeViewFactory.
package ads.runtime;

public class NativeViewFactory extends Factory {
    public NativeViewFactory(Object... inputs) {
    }
}
