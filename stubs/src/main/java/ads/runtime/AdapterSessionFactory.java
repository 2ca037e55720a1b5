// Stand-in for the ad service's AdapterSessionFactory.
package ads.runtime;

public class AdapterSessionFactory extends Factory {
    public AdapterSessionFactory(Object... inputs) {
    }
}
