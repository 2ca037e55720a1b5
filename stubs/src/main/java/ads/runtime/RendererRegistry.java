// Stand-in for the ad service's renderer registry.
package ads.runtime;

public class RendererRegistry {
}
