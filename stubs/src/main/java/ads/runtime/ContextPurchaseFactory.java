// Stand-in for the ad service's ContextPurchaseFactory.
package ads.runtime;

public class ContextPurchaseFactory extends Factory {
    public ContextPurchaseFactory(Object... inputs) {
    }
}
