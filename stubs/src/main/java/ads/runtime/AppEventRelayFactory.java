// Stand-in for the ad service's AppEventRelayFactory.
package ads.runtime;

public class AppEventRelayFactory extends Factory {
    public static AppEventRelayFactory create() {
        return new AppEventRelayFactory();
    }
}
