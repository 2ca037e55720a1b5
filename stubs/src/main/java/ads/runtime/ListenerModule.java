// Stand-in for the ad service's listener module.
package ads.runtime;

public class ListenerModule {
}
