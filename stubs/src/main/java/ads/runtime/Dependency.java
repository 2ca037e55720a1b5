// Stand-in for the ad service's app-level name for a provider.
package ads.runtime;

public interface Dependency extends Provider {
}
