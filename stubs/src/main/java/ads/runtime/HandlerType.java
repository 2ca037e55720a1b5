// Stand-in for the ad service's handler types.
package ads.runtime;

public enum HandlerType {
    SIGNALS,
    RENDERER
}
