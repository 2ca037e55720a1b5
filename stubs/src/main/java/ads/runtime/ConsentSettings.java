// Stand-in for the ad service's consent settings.
package ads.runtime;

public class ConsentSettings {
}
