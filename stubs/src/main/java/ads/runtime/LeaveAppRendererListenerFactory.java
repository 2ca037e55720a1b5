// Stand-in for the ad service's LeaveAppRendererListenerFactory.
package ads.runtime;

public class LeaveAppRendererListenerFactory extends Factory {
    public LeaveAppRendererListenerFactory(Object... inputs) {
    }
}
