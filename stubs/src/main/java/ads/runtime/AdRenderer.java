// Stand-in for the ad service's ad renderer.
package ads.runtime;

public class AdRenderer {
}
