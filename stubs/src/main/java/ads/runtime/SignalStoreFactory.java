// Stand-in for the ad service's SignalStoreFactory.
package ads.runtime;

public class SignalStoreFactory extends Factory {
    public SignalStoreFactory(Object... inputs) {
    }

    @Override
    public Object get() {
        return new SignalStore();
    }
}
