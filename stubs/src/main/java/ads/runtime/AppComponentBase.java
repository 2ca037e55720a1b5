// Stand-in for the ad service's base of the app component: the app-level providers its subcomponents read.
package ads.runtime;

/**
 * Each static provider method here ignores the component passed in and returns a newly built
 * Factory as its Dependency, so no two calls share a provider object and nothing is read from the
 * component. The abstract accessors have no body in this class and are left for a subclass to
 * supply.
 */
public abstract class AppComponentBase {
    public abstract ListenerRegistry getClientListenerRegistry();

    public abstract AdSubcomponent createSubcomponent(AdRequestModule requestModule, AdRendererModule rendererModule);

    public abstract AdClient getAdClient();

    public abstract BehaviorRunner getBehaviorRunner();

    public abstract RequestHeadersCallback getRequestHeadersCallback();

    public abstract DeviceInfo getDeviceInfo();

    public static Dependency adConfigurationProvider(AppComponentBase component) {
        return new Factory();
    }

    public static Dependency adInfoProvider(AppComponentBase component) {
        return new Factory();
    }

    public static Dependency adLoadTimeoutProvider(AppComponentBase component) {
        return new Factory();
    }

    public static Dependency adRequestConfigProvider(AppComponentBase component) {
        return new Factory();
    }

    public static Dependency adSettingsProvider(AppComponentBase component) {
        return new Factory();
    }

    public static Dependency adSizeProvider(AppComponentBase component) {
        return new Factory();
    }

    public static Dependency adUnitIdProvider(AppComponentBase component) {
        return new Factory();
    }

    public static Dependency adapterConfigProvider(AppComponentBase component) {
        return new Factory();
    }

    public static Dependency adapterListProvider(AppComponentBase component) {
        return new Factory();
    }

    public static Dependency adapterStateProvider(AppComponentBase component) {
        return new Factory();
    }

    public static Dependency advertisingIdProvider(AppComponentBase component) {
        return new Factory();
    }

    public static Dependency appInfoProvider(AppComponentBase component) {
        return new Factory();
    }

    public static Dependency appSettingsProvider(AppComponentBase component) {
        return new Factory();
    }

    public static Dependency applicationContextProvider(AppComponentBase component) {
        return new Factory();
    }

    public static Dependency audioManagerProvider(AppComponentBase component) {
        return new Factory();
    }

    public static Dependency backgroundExecutorProvider(AppComponentBase component) {
        return new Factory();
    }

    public static Dependency bannerSettingsProvider(AppComponentBase component) {
        return new Factory();
    }

    public static Dependency browserConfigProvider(AppComponentBase component) {
        return new Factory();
    }

    public static Dependency browserSettingsProvider(AppComponentBase component) {
        return new Factory();
    }

    public static Dependency cacheSettingsProvider(AppComponentBase component) {
        return new Factory();
    }

    public static Dependency clientConfigProvider(AppComponentBase component) {
        return new Factory();
    }

    public static Dependency consentInfoProvider(AppComponentBase component) {
        return new Factory();
    }

    public static Dependency contentSettingsProvider(AppComponentBase component) {
        return new Factory();
    }

    public static Dependency contextProvider(AppComponentBase component) {
        return new Factory();
    }

    public static Dependency deviceIdProvider(AppComponentBase component) {
        return new Factory();
    }

    public static Dependency deviceStateProvider(AppComponentBase component) {
        return new Factory();
    }

    public static Dependency displayProvider(AppComponentBase component) {
        return new Factory();
    }

    public static Dependency eventLoggerProvider(AppComponentBase component) {
        return new Factory();
    }

    public static Dependency extraSignalProvider(AppComponentBase component) {
        return new Factory();
    }

    public static Dependency fetchConfigProvider(AppComponentBase component) {
        return new Factory();
    }

    public static Dependency firstPartySettingsProvider(AppComponentBase component) {
        return new Factory();
    }

    public static Dependency flagsProvider(AppComponentBase component) {
        return new Factory();
    }

    public static Dependency frameworkConfigProvider(AppComponentBase component) {
        return new Factory();
    }

    public static Dependency hostConfigProvider(AppComponentBase component) {
        return new Factory();
    }

    public static Dependency inspectorProvider(AppComponentBase component) {
        return new Factory();
    }

    public static Dependency installerProvider(AppComponentBase component) {
        return new Factory();
    }

    public static Dependency layoutConfigProvider(AppComponentBase component) {
        return new Factory();
    }

    public static Dependency lightweightExecutorProvider(AppComponentBase component) {
        return new Factory();
    }

    public static Dependency loaderConfigProvider(AppComponentBase component) {
        return new Factory();
    }

    public static Dependency loaderSignalProvider(AppComponentBase component) {
        return new Factory();
    }

    public static Dependency locationProvider(AppComponentBase component) {
        return new Factory();
    }

    public static Dependency measurementFlagProvider(AppComponentBase component) {
        return new Factory();
    }

    public static Dependency measurementProvider(AppComponentBase component) {
        return new Factory();
    }

    public static Dependency mediationConfigProvider(AppComponentBase component) {
        return new Factory();
    }

    public static Dependency mediationSettingsProvider(AppComponentBase component) {
        return new Factory();
    }

    public static Dependency mediationStateProvider(AppComponentBase component) {
        return new Factory();
    }

    public static Dependency mediationVersionProvider(AppComponentBase component) {
        return new Factory();
    }

    public static Dependency nativeConfigProvider(AppComponentBase component) {
        return new Factory();
    }

    public static Dependency nativeStateProvider(AppComponentBase component) {
        return new Factory();
    }

    public static Dependency networkInfoProvider(AppComponentBase component) {
        return new Factory();
    }

    public static Dependency orientationProvider(AppComponentBase component) {
        return new Factory();
    }

    public static Dependency packageInfoProvider(AppComponentBase component) {
        return new Factory();
    }

    public static Dependency packageManagerProvider(AppComponentBase component) {
        return new Factory();
    }

    public static Dependency permissionCheckerProvider(AppComponentBase component) {
        return new Factory();
    }

    public static Dependency permissionProvider(AppComponentBase component) {
        return new Factory();
    }

    public static Dependency preferencesProvider(AppComponentBase component) {
        return new Factory();
    }

    public static Dependency querySourceProvider(AppComponentBase component) {
        return new Factory();
    }

    public static Dependency rendererConfigProvider(AppComponentBase component) {
        return new Factory();
    }

    public static Dependency reportConfigProvider(AppComponentBase component) {
        return new Factory();
    }

    public static Dependency requestConfigProvider(AppComponentBase component) {
        return new Factory();
    }

    public static Dependency requestIdProvider(AppComponentBase component) {
        return new Factory();
    }

    public static Dependency scheduledExecutorProvider(AppComponentBase component) {
        return new Factory();
    }

    public static Dependency sdkInfoProvider(AppComponentBase component) {
        return new Factory();
    }

    public static Dependency sessionTokenProvider(AppComponentBase component) {
        return new Factory();
    }

    public static Dependency sharedPrefsProvider(AppComponentBase component) {
        return new Factory();
    }

    public static Dependency signalExecutorProvider(AppComponentBase component) {
        return new Factory();
    }

    public static Dependency signalSettingsProvider(AppComponentBase component) {
        return new Factory();
    }

    public static Dependency taskQueueProvider(AppComponentBase component) {
        return new Factory();
    }

    public static Dependency thirdPartyConfigProvider(AppComponentBase component) {
        return new Factory();
    }

    public static Dependency threadPoolProvider(AppComponentBase component) {
        return new Factory();
    }

    public static Dependency timeProvider(AppComponentBase component) {
        return new Factory();
    }

    public static Dependency timeSourceProvider(AppComponentBase component) {
        return new Factory();
    }

    public static Dependency uiExecutorProvider(AppComponentBase component) {
        return new Factory();
    }

    public static Dependency urlConfigProvider(AppComponentBase component) {
        return new Factory();
    }

    public static Dependency userAgentProvider(AppComponentBase component) {
        return new Factory();
    }

    public static Dependency versionInfoProvider(AppComponentBase component) {
        return new Factory();
    }

    public static Dependency viewConfigProvider(AppComponentBase component) {
        return new Factory();
    }

    public static Dependency webViewConfigProvider(AppComponentBase component) {
        return new Factory();
    }

    public static Dependency webViewProvider(AppComponentBase component) {
        return new Factory();
    }

    public static Dependency windowProvider(AppComponentBase component) {
        return new Factory();
    }
}
