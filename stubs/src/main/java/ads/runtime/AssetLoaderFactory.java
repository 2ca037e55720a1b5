// Stand-in for the ad service's AssetLoaderFactory.
package ads.runtime;

public class AssetLoaderFactory extends Factory {
    public AssetLoaderFactory(Object... inputs) {
    }
}
