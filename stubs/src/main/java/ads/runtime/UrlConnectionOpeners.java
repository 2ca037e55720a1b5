// Stand-in for the ad service's UrlConnectionOpeners.
package ads.runtime;

public class UrlConnectionOpeners extends Factory {
    public static UrlConnectionOpeners create() {
        return new UrlConnectionOpeners();
    }
}
