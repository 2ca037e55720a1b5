// Stand-in for the ad service's renderer module.
package ads.runtime;

public class RendererModule {
    public Platform platform() {
        return new Platform();
    }
}
