// Stand-in for the ad service's factories of listener sets: each get() builds a set of one new listener.
package ads.runtime;

import java.util.Collections;

public class CollectionFactory extends Factory {
    @Override
    public Object get() {
        return Collections.singleton(new Object());
    }
}
