// Stand-in for the ad service's MetadataRendererListenerFactory.
package ads.runtime;

public class MetadataRendererListenerFactory extends Factory {
    public MetadataRendererListenerFactory(Object... inputs) {
    }
}
