// Stand-in for the ad service's application-level graph: each accessor hands out a stand-in provider.
package ads.runtime;

/**
 * Each static accessor here ignores the graph passed in and returns a newly built Factory as its
 * Dependency, so every call yields a fresh provider object and the graph argument plays no part in
 * the result.
 */
public class ApplicationGraph {
    public static Dependency adLoaderOptions(ApplicationGraph graph) {
        return new Factory();
    }

    public static Dependency adRequestConfig(ApplicationGraph graph) {
        return new Factory();
    }

    public static Dependency applicationInfo(ApplicationGraph graph) {
        return new Factory();
    }

    public static Dependency audioInfo(ApplicationGraph graph) {
        return new Factory();
    }

    public static Dependency bannerFormat(ApplicationGraph graph) {
        return new Factory();
    }

    public static Dependency batteryInfo(ApplicationGraph graph) {
        return new Factory();
    }

    public static Dependency browserLauncher(ApplicationGraph graph) {
        return new Factory();
    }

    public static Dependency cacheDirectory(ApplicationGraph graph) {
        return new Factory();
    }

    public static Dependency carrierInfo(ApplicationGraph graph) {
        return new Factory();
    }

    public static Dependency clock(ApplicationGraph graph) {
        return new Factory();
    }

    public static Dependency connectivityMonitor(ApplicationGraph graph) {
        return new Factory();
    }

    public static Dependency context(ApplicationGraph graph) {
        return new Factory();
    }

    public static Dependency cookieManager(ApplicationGraph graph) {
        return new Factory();
    }

    public static Dependency deviceIdentifiers(ApplicationGraph graph) {
        return new Factory();
    }

    public static Dependency displayMetrics(ApplicationGraph graph) {
        return new Factory();
    }

    public static Dependency eventLogger(ApplicationGraph graph) {
        return new Factory();
    }

    public static Dependency extraSignalSource(ApplicationGraph graph) {
        return new Factory();
    }

    public static Dependency flagsOverride(ApplicationGraph graph) {
        return new Factory();
    }

    public static Dependency gmsVersion(ApplicationGraph graph) {
        return new Factory();
    }

    public static Dependency httpClient(ApplicationGraph graph) {
        return new Factory();
    }

    public static Dependency interstitialFormat(ApplicationGraph graph) {
        return new Factory();
    }

    public static Dependency javascriptEngine(ApplicationGraph graph) {
        return new Factory();
    }

    public static Dependency lifecycleObserver(ApplicationGraph graph) {
        return new Factory();
    }

    public static Dependency locationProvider(ApplicationGraph graph) {
        return new Factory();
    }

    public static Dependency measurementClient(ApplicationGraph graph) {
        return new Factory();
    }

    public static Dependency mediationConfig(ApplicationGraph graph) {
        return new Factory();
    }

    public static Dependency mediationRegistry(ApplicationGraph graph) {
        return new Factory();
    }

    public static Dependency memoryInfo(ApplicationGraph graph) {
        return new Factory();
    }

    public static Dependency networkType(ApplicationGraph graph) {
        return new Factory();
    }

    public static Dependency packageName(ApplicationGraph graph) {
        return new Factory();
    }

    public static Dependency platformSignalSource(ApplicationGraph graph) {
        return new Factory();
    }

    public static Dependency preferences(ApplicationGraph graph) {
        return new Factory();
    }

    public static Dependency renderingConfig(ApplicationGraph graph) {
        return new Factory();
    }

    public static Dependency requestSerializer(ApplicationGraph graph) {
        return new Factory();
    }

    public static Dependency requestTimeoutConfig(ApplicationGraph graph) {
        return new Factory();
    }

    public static Dependency scheduledExecutor(ApplicationGraph graph) {
        return new Factory();
    }

    public static Dependency screenMetrics(ApplicationGraph graph) {
        return new Factory();
    }

    public static Dependency sdkVersion(ApplicationGraph graph) {
        return new Factory();
    }

    public static Dependency settingsStore(ApplicationGraph graph) {
        return new Factory();
    }

    public static Dependency storageAccess(ApplicationGraph graph) {
        return new Factory();
    }

    public static Dependency telephonyInfo(ApplicationGraph graph) {
        return new Factory();
    }

    public static Dependency uiThreadHandler(ApplicationGraph graph) {
        return new Factory();
    }

    public static Dependency userAgent(ApplicationGraph graph) {
        return new Factory();
    }

    public static Dependency versionInfo(ApplicationGraph graph) {
        return new Factory();
    }
}
