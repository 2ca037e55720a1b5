// Stand-in for the ad service's base of the ads component.
package ads.runtime;

public abstract class BaseComponent {
    public abstract SignalStore getSignalStore();

    public abstract Config getConfig();

    public abstract EventClock getClock();

    public abstract Platform getPlatform();

    public abstract ClientStorage getStorage();

    public abstract AdSession newAdSession(SessionRequestModule requestModule, SessionEventModule eventModule, SessionConfigModule configModule);
}
