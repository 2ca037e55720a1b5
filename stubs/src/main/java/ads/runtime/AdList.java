// Stand-in for the ad service's ad list.
package ads.runtime;

public class AdList {
}
