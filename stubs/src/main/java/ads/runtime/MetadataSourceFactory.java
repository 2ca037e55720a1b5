// Stand-in for the ad service's MetadataSourceFactory.
package ads.runtime;

public class MetadataSourceFactory extends Factory {
    public static MetadataSourceFactory create() {
        return new MetadataSourceFactory();
    }
}
