// Stand-in for the ad service's ClientSignalFactory.
package ads.runtime;

public class ClientSignalFactory extends Factory {
    public ClientSignalFactory(Object... inputs) {
    }
}
