// Stand-in for the ad service's JavascriptLoaderFactory.
package ads.runtime;

public class JavascriptLoaderFactory extends Factory {
    public static JavascriptLoaderFactory create() {
        return new JavascriptLoaderFactory();
    }
}
