// Stand-in for the ad service's ClientRendererOptionsFactory.
package ads.runtime;

public class ClientRendererOptionsFactory extends Factory {
    public ClientRendererOptionsFactory(Object... inputs) {
    }
}
