// Stand-in for the ad service's request event module.
package ads.runtime;

public class RequestEventModule {
}
