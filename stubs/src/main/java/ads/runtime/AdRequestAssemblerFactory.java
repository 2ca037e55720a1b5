// Stand-in for the ad service's AdRequestAssemblerFactory.
package ads.runtime;

public class AdRequestAssemblerFactory extends Factory {
    public AdRequestAssemblerFactory(Object... inputs) {
    }
}
