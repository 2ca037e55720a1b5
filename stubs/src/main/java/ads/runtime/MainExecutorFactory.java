// Stand-in for the ad service's MainExecutorFactory.
package ads.runtime;

public class MainExecutorFactory extends Factory {
    public static MainExecutorFactory create() {
        return new MainExecutorFactory();
    }
}
