// Stand-in for the ad service's HostFactory.
package ads.runtime;

public class HostFactory extends Factory {
    public static HostFactory create() {
        return new HostFactory();
    }
}
