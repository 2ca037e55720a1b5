// Stand-in for the ad service's listener registry.
package ads.runtime;

public class ListenerRegistry {
}
