// Stand-in for the ad service's session component, built on a parent component.
package ads.runtime;

public class AdSessionComponent extends AdSession {
    public AdSessionComponent(Object... inputs) {
    }
}
