// Stand-in for the ad service's TransactionFactory.
package ads.runtime;

public class TransactionFactory extends Factory {
    public TransactionFactory(Object... inputs) {
    }
}
