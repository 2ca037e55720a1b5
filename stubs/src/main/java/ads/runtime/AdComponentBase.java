// Stand-in for the ad service's base of the ad component.
package ads.runtime;

public abstract class AdComponentBase {
    public abstract AdRenderer getRenderer();

    public abstract RendererRegistry getRendererRegistry();

    public abstract AdSession createSession(SessionRequest sessionRequest, SessionListener sessionListener);

    public abstract Client getClient();
}
