// Stand-in for the ad service's provider interface: hands out a value on each get().
package ads.runtime;

public interface Provider {
    Object get();
}
