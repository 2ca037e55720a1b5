// Stand-in for the ad service's RecursiveListenerFactory.
package ads.runtime;

public class RecursiveListenerFactory extends Factory {
    public RecursiveListenerFactory(Object... inputs) {
    }
}
