// Stand-in for the ad service's ContentVerticalOptedOutHandlerFactory.
package ads.runtime;

public class ContentVerticalOptedOutHandlerFactory extends Factory {
    public ContentVerticalOptedOutHandlerFactory(Object... inputs) {
    }
}
