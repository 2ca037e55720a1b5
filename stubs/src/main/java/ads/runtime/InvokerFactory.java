// Stand-in for the ad service's InvokerFactory.
package ads.runtime;

public class InvokerFactory extends Factory {
    public InvokerFactory(Object... inputs) {
    }
}
