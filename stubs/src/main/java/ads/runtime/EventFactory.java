// Stand-in for the ad service's EventFactory.
package ads.runtime;

public class EventFactory extends CollectionFactory {
    public EventFactory(Object... inputs) {
    }
}
