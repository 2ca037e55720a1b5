// Stand-in for the ad service's client storage.
package ads.runtime;

public class ClientStorage {
}
