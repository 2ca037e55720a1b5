// Stand-in for the ad service's NativeClientFactory.
package ads.runtime;

public class NativeClientFactory extends Factory {
    public NativeClientFactory(Object... inputs) {
    }
}
