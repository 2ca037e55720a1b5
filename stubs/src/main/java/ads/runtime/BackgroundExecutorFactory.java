// Stand-in for the ad service's BackgroundExecutorFactory.
package ads.runtime;

public class BackgroundExecutorFactory extends Factory {
    public static BackgroundExecutorFactory create() {
        return new BackgroundExecutorFactory();
    }

    public static BackgroundExecutorFactory instance() {
        return new BackgroundExecutorFactory();
    }
}
