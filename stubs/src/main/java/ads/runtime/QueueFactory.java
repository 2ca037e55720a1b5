// Stand-in for the ad service's QueueFactory.
package ads.runtime;

public class QueueFactory extends Factory {
    public QueueFactory(Object... inputs) {
    }
}
