// Stand-in for the ad service's IdFactory.
package ads.runtime;

public class IdFactory extends Factory {
    public static IdFactory instance() {
        return new IdFactory();
    }
}
