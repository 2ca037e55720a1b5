// Stand-in for the ad service's signal store.
package ads.runtime;

public class SignalStore {
}
