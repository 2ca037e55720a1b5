// Stand-in for the ad service's ResponseParsers.
package ads.runtime;

public class ResponseParsers extends Factory {
    public static ResponseParsers create() {
        return new ResponseParsers();
    }
}
