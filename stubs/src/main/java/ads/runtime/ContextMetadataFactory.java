// Stand-in for the ad service's ContextMetadataFactory.
package ads.runtime;

public class ContextMetadataFactory extends Factory {
    public ContextMetadataFactory(Object... inputs) {
    }
}
