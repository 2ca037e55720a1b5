// Stand-in for the ad service's ad subcomponent, built on the app component.
package ads.runtime;

public class AdSubcomponentImpl extends AdSubcomponent {
    public AdSubcomponentImpl(Object... inputs) {
    }
}
