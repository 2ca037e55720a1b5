// Stand-in for the ad service's ImageFactory.
package ads.runtime;

public class ImageFactory extends Factory {
    public ImageFactory(Object... inputs) {
    }
}
