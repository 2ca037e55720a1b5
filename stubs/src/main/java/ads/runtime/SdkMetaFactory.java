// Stand-in for the ad service's SdkMetaFactory.
package ads.runtime;

public class SdkMetaFactory extends Factory {
    public SdkMetaFactory(Object... inputs) {
    }
}
