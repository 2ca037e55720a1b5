// Stand-in for the ad service's NativeLoaderFactory.
package ads.runtime;

public class NativeLoaderFactory extends Factory {
    public NativeLoaderFactory(Object... inputs) {
    }
}
