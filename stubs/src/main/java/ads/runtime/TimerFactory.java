// Stand-in for the ad service's TimerFactory.
package ads.runtime;

public class TimerFactory extends CollectionFactory {
    public TimerFactory(Object... inputs) {
    }

    public static TimerFactory create() {
        return new TimerFactory();
    }
}
