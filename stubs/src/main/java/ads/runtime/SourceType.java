// Stand-in for the ad service's source types.
package ads.runtime;

public enum SourceType {
    SIGNALS,
    RENDERER
}
