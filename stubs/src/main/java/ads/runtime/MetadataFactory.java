// Stand-in for the ad service's MetadataFactory.
package ads.runtime;

public class MetadataFactory extends Factory {
    public MetadataFactory(Object... inputs) {
    }
}
