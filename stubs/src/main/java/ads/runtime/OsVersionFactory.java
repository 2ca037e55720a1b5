// Stand-in for the ad service's OsVersionFactory.
package ads.runtime;

public class OsVersionFactory extends Factory {
    public OsVersionFactory(Object... inputs) {
    }
}
