// Stand-in for the ad service's ListFactory.
package ads.runtime;

public class ListFactory extends Factory {
    public ListFactory(Object... inputs) {
    }

    @Override
    public Object get() {
        return new AdList();
    }
}
