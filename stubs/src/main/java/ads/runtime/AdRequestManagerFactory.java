// Stand-in for the ad service's AdRequestManagerFactory.
package ads.runtime;

public class AdRequestManagerFactory extends Factory {
    public AdRequestManagerFactory(Object... inputs) {
    }
}
