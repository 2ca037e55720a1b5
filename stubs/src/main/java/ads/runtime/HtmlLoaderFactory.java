// Stand-in for the ad service's HtmlLoaderFactory.
package ads.runtime;

public class HtmlLoaderFactory extends Factory {
    public static HtmlLoaderFactory create() {
        return new HtmlLoaderFactory();
    }
}
