// Stand-in for the ad service's OsVersionSignalSourceFactory.
package ads.runtime;

public class OsVersionSignalSourceFactory extends Factory {
    public OsVersionSignalSourceFactory(Object... inputs) {
    }
}
