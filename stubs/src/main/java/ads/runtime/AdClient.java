// Stand-in for the ad service's ad client.
package ads.runtime;

public class AdClient {
}
