// Stand-in for the ad service's ClientImpressionRecordedListenersFactory.
package ads.runtime;

public class ClientImpressionRecordedListenersFactory extends Factory {
    public ClientImpressionRecordedListenersFactory(Object... inputs) {
    }
}
