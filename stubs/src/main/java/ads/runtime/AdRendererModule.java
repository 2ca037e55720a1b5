// Stand-in for the ad service's ad renderer module.
package ads.runtime;

public class AdRendererModule {
}
