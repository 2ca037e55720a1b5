// Stand-in for the ad service's generated factories: each get() builds a new value.
package ads.runtime;

public class Factory implements Dependency {
    @Override
    public Object get() {
        return new Object();
    }
}
