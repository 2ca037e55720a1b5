// Stand-in for the ad service's ContentUrlOptedOutHandlerFactory.
package ads.runtime;

public class ContentUrlOptedOutHandlerFactory extends Factory {
    public ContentUrlOptedOutHandlerFactory(Object... inputs) {
    }
}
