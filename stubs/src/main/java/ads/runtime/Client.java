// Stand-in for the ad service's client.
package ads.runtime;

public class Client {
}
