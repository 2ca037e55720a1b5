/*
 * Assembles and holds the provider graph for ad loading, rendering, signal collection and event
 * listeners. The constructor turns the passed modules and the static accessors of AppComponent
 * into factories, assigning each field after everything it reads. It bundles some providers into
 * ProviderSet and ProviderMap values that each feed one consumer: the signal sources go to
 * SignalAggregatorFactory, the listener sets go to hub factories, the app-open renderers go to
 * RendererRegistryFactory, and a one-entry lazy map goes to NetworkDispatcherFactory. The
 * BaseComponent overrides resolve a few providers with get() and a cast, and newAdSession passes
 * self to a new AdSessionComponent. The static getters hand held fields to code that has a
 * component.
 */
package ads.runtime;

/**
 * Wires the providers of the ad component graph.
 */
public final class AdsComponent extends BaseComponent {

    /**
     * Assigned to this as the first constructor step and passed to each AdSessionComponent that
     * newAdSession builds, so it refers to this same object.
     */
    public final AdsComponent self;
    /**
     * Kept so newAdSession can pass it on; the constructor otherwise reaches app-level values only
     * through static AppComponent accessors that take appModule as their argument.
     */
    public final AppComponent appModule;
    /**
     * Held for getStorage, which builds client storage from it through
     * ClientStorageFactory.provide instead of going through clientProvider.
     */
    public final NetworkModule networkModule;
    /**
     * Held for getPlatform and the static getRendererModule; the constructor also passes it to the
     * many renderer listener factories and to EventClockFactory.
     */
    public final RendererModule rendererModule;
    /**
     * Built from networkModule without ScopedProvider and read by many later factories, among them
     * bidder, bid request, event bus, signal sources and the network adapter.
     */
    public final Provider clientProvider;
    public final Provider configProvider;
    public final Provider clockProvider;
    public final Provider bidderProvider;
    public final Provider bidRequestProvider;
    public final Provider settingsProvider;
    public final Provider timerProvider;
    public final Provider loaderProvider;
    public final Provider signalsProvider;
    public final Provider rendererProvider;
    /**
     * Map keyed by SourceType with two entries, the signals and renderer sources, which
     * RendererSelectorFactory reads together with loaderProvider.
     */
    public final Provider rendererMap;
    public final Provider rendererSelector;
    public final Provider adRequestProvider;
    /**
     * Holds the request and response interceptor factories; AdLoaderFactory receives the whole
     * set.
     */
    public final Provider interceptorSet;
    public final Provider adLoaderProvider;
    public final Provider metadataSourceSet;
    public final Provider elapsedTimeProvider;
    public final Provider metaProvider;
    public final Provider requestProvider;
    public final Provider adUnitProvider;
    public final Provider adLoadProvider;
    public final Provider hostProvider;
    public final Provider storageProvider;
    public final Provider cacheProvider;
    public final Provider cacheEntryProvider;
    public final Provider eventProvider;
    public final Provider sessionProvider;
    /**
     * Set built from adRequestProvider, requestProvider, adLoadProvider and sessionProvider;
     * SessionConfigFactory reads it, and that in turn feeds NetworkFactory.
     */
    public final Provider interstitialSet;
    public final Provider sessionConfigProvider;
    public final Provider networkProvider;
    public final Provider appMeasurementNpa;
    public final Provider inspectorServerData;
    /**
     * Two entries keyed by the app-level setter names; SettingsBridgeFactory receives it together
     * with requestSettingSetters.
     */
    public final Provider appSettingSetters;
    public final Provider deviceProvider;
    public final Provider cookieProvider;
    public final Provider renderInBrowserProvider;
    public final Provider optOutProvider;
    public final Provider verticalOptOutProvider;
    public final Provider consentProvider;
    public final Provider gestureProvider;
    public final Provider testModeProvider;
    /**
     * Seven entries keyed by request-level setter or setting names; the second map given to
     * SettingsBridgeFactory.
     */
    public final Provider requestSettingSetters;
    public final Provider settingsBridgeProvider;
    public final Provider requestContextProvider;
    public final Provider identityProvider;
    public final Provider uiController;
    public final Provider deviceIdProvider;
    public final Provider eventTrigger;
    /**
     * Can hold null, so EventSourceFactory and ConsentBridgeFactory, its two readers here, get a
     * provider whose value may be null.
     */
    public final Provider consentStateProvider;
    public final Provider eventSourceProvider;
    public final Provider registryProvider;
    public final Provider sessionStoreProvider;
    public final Provider retentionProvider;
    public final Provider transactionProvider;
    public final Provider requestHelper;
    public final Provider inputProvider;
    public final Provider eventBusProvider;
    public final Provider eventBusListenerProvider;
    public final Provider viewabilityProvider;
    public final Provider networkStateProvider;
    public final Provider imageProvider;
    public final Provider callbackProvider;
    public final Provider configBridgeProvider;
    /**
     * The ContextFactory result; contextProvider below wraps a ContextHolderFactory built on top
     * of it.
     */
    public final Provider context;
    /**
     * Read by DataFactory, LoadBridgeFactory and every adapter-side listener factory (adapter,
     * click, impression, open, close, adapter event).
     */
    public final Provider contextProvider;
    public final Provider dataProvider;
    public final Provider loadBridgeProvider;
    public final Provider prebidListenerProvider;
    public final Provider mediaRenderer;
    public final Provider taskSet;
    public final Provider taskRunnerProvider;
    public final Provider dataSourceProvider;
    public final Provider scriptProvider;
    public final Provider invokerProvider;
    public final Provider activityProvider;
    public final Provider queue;
    public final Provider tokenProvider;
    public final Provider contextBridgeProvider;
    public final Provider consentBridgeProvider;
    public final Provider fileProvider;
    public final Provider zoneEnabledProvider;
    public final Provider bridgeProvider;
    public final Provider listenerBridgeProvider;
    public final Provider sdkMetaProvider;
    public final Provider resetProvider;
    public final Provider delegateProvider;
    public final Provider resetDelegate;
    public final Provider tokenStoreProvider;
    public final Provider contextFactoryProvider;
    public final Provider resetBridgeProvider;
    public final Provider networkMonitorProvider;
    public final Provider signalCollectorProvider;
    public final Provider appSignalProvider;
    /**
     * Can hold null, like consentStateProvider; PluginAdapterFactory is its one reader.
     */
    public final Provider pluginProvider;
    public final Provider pluginAdapterProvider;
    public final Provider timerSignalProvider;
    public final Provider orientationSignalProvider;
    public final Provider inspectorSignalProvider;
    public final Provider deviceSignalProvider;
    public final Provider clientSignalProvider;
    public final Provider consentEnabledProvider;
    public final Provider rewardManagerProvider;
    public final Provider interstitialManagerProvider;
    public final Provider callManagerProvider;
    /**
     * Thirty-six members: thirty-five added singly and configBridgeProvider added through addAll;
     * SignalAggregatorFactory receives the whole set.
     */
    public final Provider signalSourceSet;
    public final Provider signalAggregatorProvider;
    public final Provider adRendererProvider;
    public final Provider renderResultProvider;
    public final Provider renderCacheProvider;
    public final Provider renderCacheListenerProvider;
    public final Provider adListenerSet;
    public final Provider eventClockProvider;
    public final Provider requestTimeoutProvider;
    public final Provider requestCounterProvider;
    public final Provider adRequestManagerProvider;
    /**
     * Provides this component itself to ComponentBinderFactory, FirstPartyRendererFactory and
     * ThirdPartyLoaderFactory.
     */
    public final Provider componentInstance;
    public final Provider componentBinderProvider;
    public final Provider networkMonitorBridgeProvider;
    public final Provider rtbRendererProvider;
    public final Provider assetLoaderProvider;
    public final Provider userAgentFetcherProvider;
    public final Provider adapterManagerProvider;
    public final Provider firstPartyRendererProvider;
    public final Provider recursiveConfigProvider;
    public final Provider recursiveListenerProvider;
    public final Provider recursiveRendererProvider;
    public final Provider thirdPartyLoaderProvider;
    public final Provider thirdPartyRendererProvider;
    /**
     * Four entries keyed by renderer names for the app-open interstitial; RendererRegistryFactory
     * wraps the map.
     */
    public final Provider appOpenRendererMap;
    public final Provider appOpenRendererRegistryProvider;
    public final Provider appOpenRequestProvider;
    public final Provider adapterListenerProvider;
    public final Provider loaderListenerProvider;
    public final Provider requestListenerSet;
    public final Provider requestListenerHubProvider;
    /**
     * Built from a literal null and passed as the seventh argument of SignalStoreFactory.
     */
    public final Provider nullInstanceProvider;
    public final Provider networkRequestBuilderProvider;
    public final Provider deviceIdFetcherProvider;
    public final Provider httpClientProvider;
    public final Provider networkRequestProvider;
    public final Provider deviceRequestProvider;
    public final Provider networkTransportProvider;
    public final Provider networkAdapterProvider;
    /**
     * Lazy map with the single key "Network", built with LazyProviderMaps instead of ProviderMap.
     */
    public final Provider networkMap;
    public final Provider adapterEventProvider;
    public final Provider loaderEventProvider;
    public final Provider httpRequestProvider;
    public final Provider httpListenerProvider;
    public final Provider sessionStoreListenerProvider;
    public final Provider adUnitListenerProvider;
    public final Provider rendererListenerProvider;
    public final Provider eventBusRelayProvider;
    public final Provider requestTrackerProvider;
    public final Provider requestTrackerListenerProvider;
    /**
     * Eight members, six added singly and two through addAll; NetworkListenerHubFactory receives
     * it.
     */
    public final Provider networkListenerSet;
    public final Provider networkListenerHubProvider;
    public final Provider networkDispatcherProvider;
    public final Provider retryPolicyProvider;
    public final Provider retryLoaderProvider;
    public final Provider retryRendererProvider;
    public final Provider fallbackPolicyProvider;
    public final Provider fallbackClientProvider;
    public final Provider fallbackLoaderProvider;
    public final Provider fallbackRendererProvider;
    /**
     * Takes fourteen arguments, more than any other factory here, so it can only be built after
     * all of them; getSignalStore resolves it.
     */
    public final Provider signalStoreProvider;
    public final Provider clickListenerProvider;
    public final Provider clickRendererListenerProvider;
    public final Provider clickAdapterListenerProvider;
    public final Provider impressionListenerProvider;
    public final Provider impressionRendererListenerProvider;
    public final Provider impressionNetworkListenerProvider;
    public final Provider impressionAdapterListenerProvider;
    public final Provider impressionEventListenerProvider;
    public final Provider openListenerProvider;
    public final Provider openRendererListenerProvider;
    public final Provider closeRendererListenerProvider;
    public final Provider openAdapterListenerProvider;
    public final Provider openEventListenerProvider;
    public final Provider closeListenerProvider;
    public final Provider leaveAppRendererListenerProvider;
    public final Provider rewardRendererListenerProvider;
    public final Provider videoRendererListenerProvider;
    public final Provider closeAdapterListenerProvider;
    public final Provider closeEventListenerProvider;
    public final Provider sessionStoreRelayProvider;
    public final Provider failureListenerProvider;
    public final Provider failureRendererListenerProvider;
    public final Provider loadRendererListenerProvider;
    public final Provider renderCacheRelayProvider;
    public final Provider appEventListenerProvider;
    public final Provider appEventRendererListenerProvider;
    /**
     * Two members, both added through addAll; AppEventHubFactory receives it.
     */
    public final Provider appEventListenerSet;
    public final Provider appEventHubProvider;
    public final Provider metadataRendererListenerProvider;
    public final Provider positionRendererListenerProvider;
    public final Provider overlayRendererListenerProvider;
    public final Provider mediaRendererListenerProvider;
    /**
     * One member added through addAll; MediaHubFactory receives it.
     */
    public final Provider mediaListenerSet;
    public final Provider mediaHubProvider;
    public final Provider viewRendererListenerProvider;
    public final Provider finishRendererListenerProvider;

    /**
     * Builds every provider once, in dependency order. Each field is read only after it has been
     * assigned, and the compiler rejects reading a final field before that, so a line can move up
     * only if everything it reads is already set. consentSettings and pluginModule may be null;
     * they are wrapped with ofNullable.
     */
    public AdsComponent(AppComponent appModule, AdapterModule adapterModule, DeviceIdModule deviceIdModule, HttpModule httpModule, ListenerModule listenerModule, RendererModule rendererModule, NetworkModule networkModule, UiModule uiModule, PolicyModule policyModule, ConsentSettings consentSettings, PluginModule pluginModule, SessionModule sessionModule) {
        // self has no inputs, so it can be set before any factory; newAdSession later passes it to
        // child components.
        this.self = this;
        this.appModule = appModule;
        this.networkModule = networkModule;
        this.rendererModule = rendererModule;
        // Must stay above every factory that reads clientProvider, starting with BidderFactory; it
        // is not wrapped in ScopedProvider, unlike its neighbours.
        this.clientProvider = new ClientStorageFactory(networkModule);
        // ConfigFactory reads only the app's version info. getConfig resolves this provider, and
        // so do several factories below: bid request, signal aggregator, asset loader, network
        // adapter, fallback renderer and app-open request.
        this.configProvider = ScopedProvider.wrap(new ConfigFactory(AppComponent.versionInfoProvider(appModule)));
        this.clockProvider = ScopedProvider.wrap(ClockFactory.create());
        // BidderFactory reads clientProvider and clockProvider, so both come first. Its fifth
        // argument is a fresh SystemClockFactory.create(), not clockProvider.
        this.bidderProvider = ScopedProvider.wrap(new BidderFactory(AppComponent.sharedPrefsProvider(appModule), AppComponent.backgroundExecutorProvider(appModule), this.clientProvider, this.clockProvider, SystemClockFactory.create()));
        // Not wrapped in ScopedProvider. It reads configProvider and bidderProvider, so it must
        // follow both, and SignalStoreFactory consumes it as its first argument near the end of
        // the constructor.
        this.bidRequestProvider = new BidRequestFactory(AppComponent.requestIdProvider(appModule), AppComponent.applicationContextProvider(appModule), AppComponent.timeSourceProvider(appModule), this.clientProvider, BackgroundExecutorFactory.create(), SystemClockFactory.create(), this.configProvider, this.bidderProvider);
        // Built from the app context alone; LoaderFactory and AdRendererFactory read it.
        this.settingsProvider = new SettingsFactory(AppComponent.applicationContextProvider(appModule));
        this.timerProvider = ScopedProvider.wrap(TimerFactory.create());
        // LoaderFactory gets the app component's timeSourceProvider, not this.clockProvider.
        this.loaderProvider = ScopedProvider.wrap(new LoaderFactory(AppComponent.applicationContextProvider(appModule), this.settingsProvider, AppComponent.timeSourceProvider(appModule), MainExecutorFactory.create(), this.timerProvider));
        // This provider and the renderer source on the next line become the two values of
        // rendererMap.
        this.signalsProvider = ScopedProvider.wrap(SignalsSourceFactory.create());
        this.rendererProvider = ScopedProvider.wrap(RendererSourceFactory.create());
        // builder(2) matches the two put calls that follow; the keys are SourceType constants, not
        // strings.
        ProviderMapBuilder sourceMap = ProviderMap.builder(2);
        sourceMap.put(SourceType.SIGNALS, this.signalsProvider);
        sourceMap.put(SourceType.RENDERER, this.rendererProvider);
        this.rendererMap = sourceMap.build();
        // Combines the loader with the source map; AdRequestFactory is its only reader in this
        // constructor.
        this.rendererSelector = new RendererSelectorFactory(this.loaderProvider, this.rendererMap);
        this.adRequestProvider = ScopedProvider.wrap(new AdRequestFactory(BackgroundExecutorFactory.create(), this.rendererSelector));
        // The two counts match the calls that follow: two add calls and zero addAll calls. Every
        // ProviderSet built in this constructor keeps that pairing; for example, builder(5, 2) for
        // adListeners pairs with five add calls and two addAll calls.
        ProviderSetBuilder interceptors = ProviderSet.builder(2, 0);
        interceptors.add(RequestInterceptorFactory.create());
        interceptors.add(ResponseInterceptorFactory.create());
        this.interceptorSet = interceptors.build();
        // Needs both bidderProvider and interceptorSet, so it has to follow the interceptor set's
        // build().
        this.adLoaderProvider = ScopedProvider.wrap(new AdLoaderFactory(this.bidderProvider, this.interceptorSet, AppComponent.scheduledExecutorProvider(appModule)));
        // One add call and no addAll calls, matching builder(1, 0).
        ProviderSetBuilder metadataSources = ProviderSet.builder(1, 0);
        metadataSources.add(MetadataSourceFactory.create());
        this.metadataSourceSet = metadataSources.build();
        // Derived from timerProvider; MetadataFactory and RetentionFactory read it.
        this.elapsedTimeProvider = ScopedProvider.wrap(new ElapsedTimeFactory(this.timerProvider));
        this.metaProvider = ScopedProvider.wrap(new MetadataFactory(this.metadataSourceSet, this.elapsedTimeProvider));
        // Chains the ad loader and metadata providers; the activity lifecycle set below takes it
        // through add.
        this.requestProvider = ScopedProvider.wrap(new RequestFactory(this.adLoaderProvider, BackgroundExecutorFactory.create(), this.metaProvider));
        // Reads the app's ad unit id and request id. The listener factories for ad load, request
        // helper, click, impression, open, close, failure, app event and ad unit all take it.
        this.adUnitProvider = ScopedProvider.wrap(new AdUnitFactory(AppComponent.adUnitIdProvider(appModule), AppComponent.requestIdProvider(appModule)));
        // Not wrapped; the set below takes it through addAll rather than add.
        this.adLoadProvider = new AdLoadListenerFactory(listenerModule, this.adUnitProvider, BackgroundExecutorFactory.create());
        this.hostProvider = ScopedProvider.wrap(HostFactory.create());
        // CacheFactory gets the cache settings and CacheEntryFactory the content settings;
        // this.storageProvider is what StorageFactory builds from the application context.
        this.storageProvider = new StorageFactory(AppComponent.applicationContextProvider(appModule));
        // CacheFactory needs storageProvider, and CacheEntryFactory on the next line needs
        // cacheProvider, so these three lines keep this order.
        this.cacheProvider = new CacheFactory(this.storageProvider, AppComponent.cacheSettingsProvider(appModule));
        this.cacheEntryProvider = new CacheEntryFactory(this.cacheProvider, AppComponent.contentSettingsProvider(appModule));
        // Combines host and cache entry; SessionFactory is its reader.
        this.eventProvider = new EventFactory(this.hostProvider, this.cacheEntryProvider);
        this.sessionProvider = ScopedProvider.wrap(new SessionFactory(this.eventProvider, BackgroundExecutorFactory.create()));
        // builder(2, 2): adRequestProvider and adLoadProvider go in through addAll,
        // requestProvider and sessionProvider through add.
        ProviderSetBuilder activityLifecycle = ProviderSet.builder(2, 2);
        activityLifecycle.addAll(this.adRequestProvider);
        activityLifecycle.add(this.requestProvider);
        activityLifecycle.addAll(this.adLoadProvider);
        activityLifecycle.add(this.sessionProvider);
        this.interstitialSet = activityLifecycle.build();
        this.sessionConfigProvider = new SessionConfigFactory(this.interstitialSet);
        // Wrapped. Image, ad renderer, RTB renderer, third-party renderer, app-open request, retry
        // renderer, fallback renderer and signal store factories read it.
        this.networkProvider = ScopedProvider.wrap(new NetworkFactory(BackgroundExecutorFactory.create(), AppComponent.lightweightExecutorProvider(appModule), this.sessionConfigProvider));
        this.appMeasurementNpa = new AppMeasurementNpaSetting(AppComponent.measurementFlagProvider(appModule));
        this.inspectorServerData = new InspectorServerDataSetting(AppComponent.inspectorProvider(appModule));
        // builder(2) matches the two put calls.
        ProviderMapBuilder appSettingMap = ProviderMap.builder(2);
        // The keys are literal strings, so a mistyped name compiles and simply stores a different
        // key.
        appSettingMap.put("setAppMeasurementNPA", this.appMeasurementNpa);
        appSettingMap.put("setInspectorServerData", this.inspectorServerData);
        this.appSettingSetters = appSettingMap.build();
        // Wrapped and built from networkModule and the app context. Cookie, viewability, network
        // state, image, script, signal sources, request manager, binder, adapter manager and
        // device request factories read it.
        this.deviceProvider = ScopedProvider.wrap(new DeviceFactory(networkModule, AppComponent.applicationContextProvider(appModule)));
        this.cookieProvider = new CookieSetting(this.deviceProvider);
        this.renderInBrowserProvider = new RenderInBrowserSetting(AppComponent.browserSettingsProvider(appModule));
        // The only one of the seven request settings wrapped in ScopedProvider.
        this.optOutProvider = ScopedProvider.wrap(new ContentUrlOptOutSetting(AppComponent.contentSettingsProvider(appModule)));
        this.verticalOptOutProvider = new ContentVerticalOptOutSetting(AppComponent.contentSettingsProvider(appModule));
        this.consentProvider = new MeasurementConsentSetting(AppComponent.applicationContextProvider(appModule));
        this.gestureProvider = new InspectorGestureSetting(AppComponent.inspectorProvider(appModule));
        this.testModeProvider = new TestModeSetting(AppComponent.inspectorProvider(appModule));
        // builder(7) matches the seven put calls that follow.
        ProviderMapBuilder settings = ProviderMap.builder(7);
        settings.put("setCookie", this.cookieProvider);
        settings.put("setRenderInBrowser", this.renderInBrowserProvider);
        settings.put("contentUrlOptedOutSetting", this.optOutProvider);
        settings.put("contentVerticalOptedOutSetting", this.verticalOptOutProvider);
        settings.put("setAppMeasurementConsentConfig", this.consentProvider);
        settings.put("setInspectorGesture", this.gestureProvider);
        settings.put("setTestMode", this.testModeProvider);
        this.requestSettingSetters = settings.build();
        // Joins the app-level and request-level setter maps; SignalStoreFactory consumes it.
        this.settingsBridgeProvider = new SettingsBridgeFactory(this.appSettingSetters, this.requestSettingSetters);
        // Built from four AppComponent accessors and no fields, so it has no ordering constraint
        // within this constructor.
        this.requestContextProvider = new RequestContextFactory(AppComponent.packageInfoProvider(appModule), AppComponent.deviceInfoProviderOf(appModule), AppComponent.appInfoProvider(appModule), AppComponent.sdkInfoProvider(appModule));
        // Reads networkModule and clockProvider. uiController, RecursiveRendererFactory,
        // AppOpenRequestFactory and SignalStoreFactory take it, and getIdentityProvider exposes
        // it.
        this.identityProvider = ScopedProvider.wrap(new IdentityFactory(networkModule, this.clockProvider));
        // Needs requestContextProvider and identityProvider, so it follows both; the ad request
        // manager, recursive renderer and app-open request read it.
        this.uiController = ScopedProvider.wrap(new UiControllerFactory(uiModule, AppComponent.scheduledExecutorProvider(appModule), this.requestContextProvider, this.identityProvider, AppComponent.eventLoggerProvider(appModule)));
        this.deviceIdProvider = ScopedProvider.wrap(new DeviceIdFactory(AppComponent.applicationContextProvider(appModule), AppComponent.backgroundExecutorProvider(appModule)));
        // Added singly to the ad listener set below.
        this.eventTrigger = new EventTriggerFactory(deviceIdModule, this.deviceIdProvider);
        // consentSettings may be null. ofNullable keeps a null value instead of failing here, so
        // anything that reads consentStateProvider must accept null.
        this.consentStateProvider = InstanceProvider.ofNullable(consentSettings);
        // Reads loaderProvider and the possibly-null consent state. Registry, loader listener,
        // loader event and the impression, open and close event listener factories read it.
        this.eventSourceProvider = ScopedProvider.wrap(new EventSourceFactory(this.loaderProvider, this.consentStateProvider));
        this.registryProvider = ScopedProvider.wrap(new RegistryFactory(this.eventSourceProvider, BackgroundExecutorFactory.create()));
        // Reads bidderProvider and shared preferences; transaction, session store listener and
        // session store relay factories read it.
        this.sessionStoreProvider = ScopedProvider.wrap(new SessionStoreFactory(this.bidderProvider, AppComponent.sharedPrefsProvider(appModule)));
        this.retentionProvider = ScopedProvider.wrap(new RetentionFactory(this.elapsedTimeProvider, AppComponent.sdkInfoProvider(appModule), AppComponent.backgroundExecutorProvider(appModule)));
        // Needs both sessionStoreProvider and retentionProvider, which is why retention is built
        // on the line above.
        this.transactionProvider = ScopedProvider.wrap(new TransactionFactory(this.sessionStoreProvider, BackgroundExecutorFactory.create(), this.retentionProvider));
        // Takes the same three inputs as adLoadProvider but through a different factory; the ad
        // listener set adds it through addAll.
        this.requestHelper = new RequestHelperFactory(listenerModule, this.adUnitProvider, BackgroundExecutorFactory.create());
        // Built from rendererModule alone and added to the ad listener set through addAll.
        this.inputProvider = new InputFactory(rendererModule);
        // Wrapped. createEventSession resolves it, and the event bus listener and relay factories
        // read it.
        this.eventBusProvider = ScopedProvider.wrap(new EventBusFactory(AppComponent.inspectorProvider(appModule), this.clientProvider, this.clockProvider));
        this.eventBusListenerProvider = new EventBusListenerFactory(this.eventBusProvider, BackgroundExecutorFactory.create());
        // Not wrapped and built from deviceProvider; the network state, context bridge and ad
        // renderer factories read it.
        this.viewabilityProvider = new ViewabilityFactory(this.deviceProvider);
        this.networkStateProvider = ScopedProvider.wrap(new NetworkStateFactory(this.deviceProvider, this.viewabilityProvider));
        // Reads networkProvider and deviceProvider, so it comes after both.
        this.imageProvider = ScopedProvider.wrap(new ImageFactory(this.networkProvider, this.deviceProvider));
        this.callbackProvider = new CallbackFactory(BackgroundExecutorFactory.create());
        // This provider is the one signal source added through addAll.
        this.configBridgeProvider = new ConfigBridgeFactory(this.callbackProvider, AppComponent.lightweightExecutorProvider(appModule));
        this.context = ScopedProvider.wrap(new ContextFactory(AppComponent.scheduledExecutorProvider(appModule), AppComponent.backgroundExecutorProvider(appModule), this.clientProvider));
        // Wraps a holder built on context above, so these two lines keep this order; DataFactory
        // and the adapter-side listener factories read this one.
        this.contextProvider = ScopedProvider.wrap(new ContextHolderFactory(AppComponent.scheduledExecutorProvider(appModule), this.context));
        this.dataProvider = new DataFactory(networkModule, this.contextProvider);
        // Six inputs: data, request config, context holder, device id, client and bidder.
        this.loadBridgeProvider = new LoadBridgeFactory(this.dataProvider, AppComponent.adRequestConfigProvider(appModule), this.contextProvider, this.deviceIdProvider, this.clientProvider, this.bidderProvider);
        this.prebidListenerProvider = new PrebidListenerFactory(AppComponent.adConfigurationProvider(appModule), this.clientProvider, AppComponent.applicationContextProvider(appModule), AppComponent.threadPoolProvider(appModule));
        this.mediaRenderer = new MediaRendererFactory(AppComponent.scheduledExecutorProvider(appModule), this.clientProvider);
        // taskSet holds one member, a SystemClockFactory.create() provider, matching builder(1,
        // 0); TaskRunnerFactory and InvokerFactory both receive it.
        ProviderSetBuilder tasks = ProviderSet.builder(1, 0);
        tasks.add(SystemClockFactory.create());
        this.taskSet = tasks.build();
        this.taskRunnerProvider = new TaskRunnerFactory(BackgroundExecutorFactory.create(), AppComponent.applicationContextProvider(appModule), this.taskSet);
        this.dataSourceProvider = new DataSourceFactory(BackgroundExecutorFactory.create(), AppComponent.webViewProvider(appModule), AppComponent.locationProvider(appModule), AppComponent.networkInfoProvider(appModule));
        this.scriptProvider = new ScriptFactory(this.deviceProvider, BackgroundExecutorFactory.create());
        this.invokerProvider = new InvokerFactory(this.taskSet);
        this.activityProvider = new ActivityFactory(networkModule);
        this.queue = new QueueFactory(BackgroundExecutorFactory.create(), this.activityProvider);
        this.tokenProvider = new TokenFactory(AppComponent.applicationContextProvider(appModule), BackgroundExecutorFactory.create());
        // Needs viewabilityProvider and networkStateProvider, both built earlier.
        this.contextBridgeProvider = new ContextBridgeFactory(this.viewabilityProvider, this.networkStateProvider);
        // Reads the consent state provider, whose value may be null.
        this.consentBridgeProvider = new ConsentBridgeFactory(this.consentStateProvider);
        this.fileProvider = new FileFactory(BackgroundExecutorFactory.create(), this.clientProvider, AppComponent.timeSourceProvider(appModule), AppComponent.backgroundExecutorProvider(appModule));
        this.zoneEnabledProvider = new ZoneEnabledFactory(BackgroundExecutorFactory.create(), AppComponent.applicationContextProvider(appModule));
        // Wrapped; ListenerBridgeFactory on the next line wraps it for the signal sources.
        this.bridgeProvider = ScopedProvider.wrap(new BridgeFactory(AppComponent.preferencesProvider(appModule), AppComponent.applicationContextProvider(appModule), BackgroundExecutorFactory.create()));
        this.listenerBridgeProvider = new ListenerBridgeFactory(this.bridgeProvider, BackgroundExecutorFactory.create());
        this.sdkMetaProvider = new SdkMetaFactory(BackgroundExecutorFactory.create(), AppComponent.applicationContextProvider(appModule), AppComponent.timeSourceProvider(appModule));
        this.resetProvider = new ResetFactory(BackgroundExecutorFactory.create(), AppComponent.applicationContextProvider(appModule));
        this.delegateProvider = new DelegateFactory(BackgroundExecutorFactory.create());
        this.resetDelegate = new ResetDelegateFactory(AppComponent.signalExecutorProvider(appModule), BackgroundExecutorFactory.create(), AppComponent.applicationContextProvider(appModule));
        this.tokenStoreProvider = new TokenStoreFactory(BackgroundExecutorFactory.create());
        this.contextFactoryProvider = new ContextBuilderFactory(BackgroundExecutorFactory.create(), AppComponent.browserSettingsProvider(appModule));
        this.resetBridgeProvider = new ResetBridgeFactory(BackgroundExecutorFactory.create(), AppComponent.threadPoolProvider(appModule));
        // Wrapped; SignalCollectorFactory and NetworkMonitorBridgeFactory both read it.
        this.networkMonitorProvider = ScopedProvider.wrap(new NetworkMonitorFactory(AppComponent.webViewProvider(appModule)));
        // Nine arguments, mixing executors, a fresh system clock, AppComponent accessors and the
        // device, client and network monitor fields.
        this.signalCollectorProvider = new SignalCollectorFactory(BackgroundExecutorFactory.create(), AppComponent.lightweightExecutorProvider(appModule), SystemClockFactory.create(), AppComponent.installerProvider(appModule), this.deviceProvider, this.clientProvider, this.networkMonitorProvider, AppComponent.webViewProvider(appModule), AppComponent.permissionProvider(appModule));
        this.appSignalProvider = new AppSignalFactory(BackgroundExecutorFactory.create(), AppComponent.applicationContextProvider(appModule));
        // pluginModule may be null, as with consentSettings above, so PluginAdapterFactory can
        // receive a null instance.
        this.pluginProvider = InstanceProvider.ofNullable(pluginModule);
        // Reads pluginProvider, which may hold null.
        this.pluginAdapterProvider = new PluginAdapterFactory(this.pluginProvider);
        this.timerSignalProvider = new TimerSignalFactory(this.timerProvider, this.clockProvider);
        this.orientationSignalProvider = new OrientationSignalFactory(BackgroundExecutorFactory.create(), AppComponent.orientationProvider(appModule), this.clientProvider, SystemClockFactory.create());
        this.inspectorSignalProvider = new InspectorSignalFactory(BackgroundExecutorFactory.create(), AppComponent.inspectorProvider(appModule));
        this.deviceSignalProvider = new DeviceSignalFactory(BackgroundExecutorFactory.create(), AppComponent.lightweightExecutorProvider(appModule), SystemClockFactory.create(), this.deviceProvider, this.clientProvider, AppComponent.requestIdProvider(appModule));
        this.clientSignalProvider = new ClientSignalFactory(BackgroundExecutorFactory.create(), this.clientProvider);
        this.consentEnabledProvider = new ConsentEnabledFactory(AppComponent.applicationContextProvider(appModule), AppComponent.threadPoolProvider(appModule), AppComponent.lightweightExecutorProvider(appModule), BackgroundExecutorFactory.create());
        this.rewardManagerProvider = new RewardManagerFactory(BackgroundExecutorFactory.create(), this.clientProvider, AppComponent.audioManagerProvider(appModule));
        this.interstitialManagerProvider = new InterstitialManagerFactory(AppComponent.applicationContextProvider(appModule));
        this.callManagerProvider = new CallManagerFactory(AppComponent.applicationContextProvider(appModule), BackgroundExecutorFactory.create(), this.clientProvider);
        // builder(35, 1): configBridgeProvider is the single addAll, and the thirty-five add calls
        // below fill the rest. Keep these counts in step with the calls, as every builder here
        // does.
        ProviderSetBuilder signalSources = ProviderSet.builder(35, 1);
        signalSources.addAll(this.configBridgeProvider);
        signalSources.add(this.loadBridgeProvider);
        signalSources.add(this.prebidListenerProvider);
        signalSources.add(this.mediaRenderer);
        signalSources.add(this.taskRunnerProvider);
        signalSources.add(this.dataSourceProvider);
        signalSources.add(this.scriptProvider);
        signalSources.add(this.invokerProvider);
        signalSources.add(this.queue);
        signalSources.add(this.tokenProvider);
        signalSources.add(this.contextBridgeProvider);
        signalSources.add(this.consentBridgeProvider);
        signalSources.add(this.fileProvider);
        signalSources.add(this.zoneEnabledProvider);
        signalSources.add(this.listenerBridgeProvider);
        signalSources.add(this.sdkMetaProvider);
        // This entry and adSizeProvider below come straight from AppComponent accessors; the other
        // thirty-three come from fields built above.
        signalSources.add(AppComponent.adConfigurationProvider(appModule));
        signalSources.add(this.resetProvider);
        signalSources.add(AppComponent.adSizeProvider(appModule));
        signalSources.add(this.delegateProvider);
        signalSources.add(this.resetDelegate);
        signalSources.add(this.tokenStoreProvider);
        signalSources.add(this.contextFactoryProvider);
        signalSources.add(this.resetBridgeProvider);
        signalSources.add(this.signalCollectorProvider);
        signalSources.add(this.appSignalProvider);
        signalSources.add(this.pluginAdapterProvider);
        signalSources.add(this.timerSignalProvider);
        signalSources.add(this.orientationSignalProvider);
        signalSources.add(this.inspectorSignalProvider);
        signalSources.add(this.deviceSignalProvider);
        signalSources.add(this.clientSignalProvider);
        signalSources.add(this.consentEnabledProvider);
        signalSources.add(this.rewardManagerProvider);
        signalSources.add(this.interstitialManagerProvider);
        signalSources.add(this.callManagerProvider);
        this.signalSourceSet = signalSources.build();
        // Takes the full signal source set plus config and app info; AdRendererFactory is its
        // reader.
        this.signalAggregatorProvider = new SignalAggregatorFactory(AppComponent.applicationContextProvider(appModule), BackgroundExecutorFactory.create(), this.signalSourceSet, this.configProvider, AppComponent.appInfoProvider(appModule));
        // Eleven arguments. ViewTrackerFactory.create() is the only one built inline, and
        // signalAggregatorProvider is why this line must follow the signal set.
        this.adRendererProvider = new AdRendererFactory(this.networkProvider, AppComponent.timeSourceProvider(appModule), this.viewabilityProvider, this.settingsProvider, ViewTrackerFactory.create(), this.networkStateProvider, this.imageProvider, AppComponent.contentSettingsProvider(appModule), this.timerProvider, this.signalAggregatorProvider, this.clientProvider);
        this.renderResultProvider = new RenderResultFactory(AppComponent.applicationContextProvider(appModule), this.adRendererProvider, this.hostProvider, this.cacheProvider, AppComponent.contentSettingsProvider(appModule));
        // Wrapped; the render cache listener and relay factories read it.
        this.renderCacheProvider = ScopedProvider.wrap(new RenderCacheFactory(this.renderResultProvider, AppComponent.contentSettingsProvider(appModule)));
        this.renderCacheListenerProvider = ScopedProvider.wrap(new RenderCacheListenerFactory(this.renderCacheProvider, BackgroundExecutorFactory.create()));
        // builder(5, 2): requestHelper and inputProvider go in through addAll, the other five
        // through add.
        ProviderSetBuilder adListeners = ProviderSet.builder(5, 2);
        adListeners.add(this.eventTrigger);
        adListeners.add(this.registryProvider);
        adListeners.add(this.transactionProvider);
        adListeners.addAll(this.requestHelper);
        adListeners.addAll(this.inputProvider);
        adListeners.add(this.eventBusListenerProvider);
        adListeners.add(this.renderCacheListenerProvider);
        this.adListenerSet = adListeners.build();
        // Combines rendererModule with adListenerSet; getClock resolves it and
        // AppOpenRequestFactory reads it.
        this.eventClockProvider = ScopedProvider.wrap(new EventClockFactory(rendererModule, this.adListenerSet));
        this.requestTimeoutProvider = new RequestTimeoutFactory(networkModule);
        this.requestCounterProvider = ScopedProvider.wrap(RequestCounterFactory.create());
        // Nine arguments, including uiController, dataProvider and the timeout and counter
        // providers from the two lines above; getAdRequestManagerProvider exposes it.
        this.adRequestManagerProvider = ScopedProvider.wrap(new AdRequestManagerFactory(this.uiController, AppComponent.timeSourceProvider(appModule), this.dataProvider, AppComponent.adRequestConfigProvider(appModule), this.deviceProvider, this.requestTimeoutProvider, this.requestCounterProvider, AppComponent.scheduledExecutorProvider(appModule), AppComponent.preferencesProvider(appModule)));
        // Hands out this while every field from componentBinderProvider onward is still
        // unassigned, so anything that used this value during the constructor would see null in
        // those fields.
        this.componentInstance = InstanceProvider.of(this);
        this.componentBinderProvider = new ComponentBinderFactory(this.deviceProvider, this.componentInstance);
        this.networkMonitorBridgeProvider = new NetworkMonitorBridgeFactory(this.networkMonitorProvider);
        this.rtbRendererProvider = new RtbRendererFactory(this.networkProvider, AppComponent.adLoadTimeoutProvider(appModule), this.componentBinderProvider, this.networkMonitorBridgeProvider);
        this.assetLoaderProvider = ScopedProvider.wrap(new AssetLoaderFactory(AppComponent.applicationContextProvider(appModule), AppComponent.lightweightExecutorProvider(appModule), AppComponent.packageManagerProvider(appModule), this.configProvider));
        this.userAgentFetcherProvider = new UserAgentFetcherFactory(AppComponent.userAgentProvider(appModule));
        // AdapterRegistryModule.factory() is passed directly. The asset loader, user agent fetcher
        // and loader providers must be built first.
        this.adapterManagerProvider = ScopedProvider.wrap(new AdapterManagerFactory(AdapterRegistryModule.factory(), this.deviceProvider, AppComponent.preferencesProvider(appModule), this.assetLoaderProvider, AppComponent.timeSourceProvider(appModule), AppComponent.taskQueueProvider(appModule), this.loaderProvider, this.userAgentFetcherProvider));
        // Reads componentInstance and adapterManagerProvider; ImpressionTrackerFactory.create() is
        // built inline.
        this.firstPartyRendererProvider = new FirstPartyRendererFactory(this.componentInstance, this.deviceProvider, AppComponent.mediationConfigProvider(appModule), this.adapterManagerProvider, this.clientProvider, AppComponent.timeSourceProvider(appModule), ImpressionTrackerFactory.create());
        this.recursiveConfigProvider = new RecursiveConfigFactory(networkModule);
        this.recursiveListenerProvider = new RecursiveListenerFactory(rendererModule);
        // Needs the recursive config and listener providers from the two lines above, plus
        // uiController and identityProvider.
        this.recursiveRendererProvider = new RecursiveRendererFactory(AppComponent.requestIdProvider(appModule), this.recursiveConfigProvider, this.recursiveListenerProvider, this.uiController, this.identityProvider);
        this.thirdPartyLoaderProvider = new ThirdPartyLoaderFactory(this.deviceProvider, this.componentInstance, BackgroundExecutorFactory.create());
        this.thirdPartyRendererProvider = new ThirdPartyRendererFactory(this.networkProvider, AppComponent.adLoadTimeoutProvider(appModule), AppComponent.bannerSettingsProvider(appModule), this.thirdPartyLoaderProvider);
        // builder(4) matches the four put calls that follow; each key names one renderer for the
        // app-open interstitial.
        ProviderMapBuilder appOpenRenderers = ProviderMap.builder(4);
        appOpenRenderers.put("RtbRendererAppOpenInterstitial", this.rtbRendererProvider);
        appOpenRenderers.put("FirstPartyRendererAppOpenInterstitial", this.firstPartyRendererProvider);
        appOpenRenderers.put("RecursiveRendererAppOpenInterstitial", this.recursiveRendererProvider);
        appOpenRenderers.put("ThirdPartyRendererAppOpenInterstitial", this.thirdPartyRendererProvider);
        this.appOpenRendererMap = appOpenRenderers.build();
        this.appOpenRendererRegistryProvider = ScopedProvider.wrap(new RendererRegistryFactory(this.appOpenRendererMap));
        // Eleven arguments, joining UI, event clock, request manager, renderer registry, identity
        // and config; SignalStoreFactory consumes it.
        this.appOpenRequestProvider = new AppOpenRequestFactory(AppComponent.applicationContextProvider(appModule), this.networkProvider, this.uiController, this.eventClockProvider, this.adRequestManagerProvider, AppComponent.eventLoggerProvider(appModule), this.appOpenRendererRegistryProvider, BackgroundExecutorFactory.create(), AppComponent.lightweightExecutorProvider(appModule), this.identityProvider, this.configProvider);
        this.adapterListenerProvider = new AdapterListenerFactory(adapterModule, this.contextProvider);
        this.loaderListenerProvider = ScopedProvider.wrap(new LoaderListenerFactory(this.eventSourceProvider, BackgroundExecutorFactory.create()));
        // Two add calls and no addAll calls; the set holds the adapter and loader listeners.
        ProviderSetBuilder requestListeners = ProviderSet.builder(2, 0);
        requestListeners.add(this.adapterListenerProvider);
        requestListeners.add(this.loaderListenerProvider);
        this.requestListenerSet = requestListeners.build();
        this.requestListenerHubProvider = ScopedProvider.wrap(new RequestListenerHubFactory(this.requestListenerSet));
        // A provider built from a literal null, passed into SignalStoreFactory below.
        this.nullInstanceProvider = InstanceProvider.ofNullable(null);
        this.networkRequestBuilderProvider = new NetworkRequestBuilderFactory(AppComponent.applicationContextProvider(appModule));
        // Wraps the app's device id; HttpClientFactory and FallbackClientFactory both read it.
        this.deviceIdFetcherProvider = new DeviceIdFetcherFactory(AppComponent.deviceIdProvider(appModule));
        // ConnectionModule.factory() and NetworkInfoModule.factory() are passed inline;
        // FallbackClientFactory also gets both.
        this.httpClientProvider = new HttpClientFactory(AppComponent.applicationContextProvider(appModule), BackgroundExecutorFactory.create(), ConnectionModule.factory(), AppComponent.adInfoProvider(appModule), this.deviceIdFetcherProvider, AppComponent.advertisingIdProvider(appModule), NetworkInfoModule.factory(), AppComponent.versionInfoProvider(appModule));
        this.networkRequestProvider = new NetworkRequestFactory(BackgroundExecutorFactory.create(), this.networkRequestBuilderProvider, this.httpClientProvider, AppComponent.versionInfoProvider(appModule), AppComponent.applicationContextProvider(appModule), AppComponent.timeSourceProvider(appModule));
        this.deviceRequestProvider = new DeviceRequestFactory(this.deviceProvider);
        // Uses ScheduledExecutorFactory.create() rather than the AppComponent scheduled executor,
        // and needs deviceRequestProvider and httpClientProvider first.
        this.networkTransportProvider = new NetworkTransportFactory(ScheduledExecutorFactory.create(), BackgroundExecutorFactory.create(), this.deviceRequestProvider, this.httpClientProvider);
        this.networkAdapterProvider = new NetworkAdapterFactory(AppComponent.applicationContextProvider(appModule), this.clientProvider, this.networkTransportProvider, BackgroundExecutorFactory.create(), AppComponent.lightweightExecutorProvider(appModule), this.hostProvider, this.configProvider);
        // One entry, matching builder(1). Unlike the other maps here, this one is lazy.
        LazyProviderMapBuilder networks = LazyProviderMaps.builder(1);
        // The only key, "Network", maps to the adapter built two lines up;
        // NetworkDispatcherFactory receives the map.
        networks.put("Network", this.networkAdapterProvider);
        this.networkMap = networks.build();
        this.adapterEventProvider = new AdapterEventFactory(adapterModule, this.contextProvider);
        this.loaderEventProvider = ScopedProvider.wrap(new LoaderEventFactory(this.eventSourceProvider, BackgroundExecutorFactory.create()));
        this.httpRequestProvider = ScopedProvider.wrap(new HttpRequestFactory(AppComponent.applicationContextProvider(appModule), this.clientProvider, AppComponent.timeSourceProvider(appModule), AppComponent.contentSettingsProvider(appModule), AppComponent.locationProvider(appModule), AppComponent.versionInfoProvider(appModule), SystemClockFactory.create()));
        // Combines httpModule with the wrapped HTTP request provider on the line above.
        this.httpListenerProvider = ScopedProvider.wrap(new HttpListenerFactory(httpModule, this.httpRequestProvider));
        this.sessionStoreListenerProvider = ScopedProvider.wrap(new SessionStoreListenerFactory(this.sessionStoreProvider, BackgroundExecutorFactory.create(), this.retentionProvider));
        this.adUnitListenerProvider = new AdUnitListenerFactory(listenerModule, this.adUnitProvider, BackgroundExecutorFactory.create());
        this.rendererListenerProvider = new RendererListenerFactory(rendererModule);
        this.eventBusRelayProvider = new EventBusRelayFactory(this.eventBusProvider, BackgroundExecutorFactory.create());
        this.requestTrackerProvider = new RequestTrackerFactory(AppComponent.applicationContextProvider(appModule), AppComponent.signalExecutorProvider(appModule));
        this.requestTrackerListenerProvider = ScopedProvider.wrap(new RequestTrackerListenerFactory(this.requestTrackerProvider, BackgroundExecutorFactory.create()));
        // builder(6, 2): adUnitListenerProvider and rendererListenerProvider go in through addAll,
        // the other six through add.
        ProviderSetBuilder networkListeners = ProviderSet.builder(6, 2);
        networkListeners.add(this.adapterEventProvider);
        networkListeners.add(this.loaderEventProvider);
        networkListeners.add(this.httpListenerProvider);
        networkListeners.add(this.sessionStoreListenerProvider);
        networkListeners.addAll(this.adUnitListenerProvider);
        networkListeners.addAll(this.rendererListenerProvider);
        networkListeners.add(this.eventBusRelayProvider);
        networkListeners.add(this.requestTrackerListenerProvider);
        this.networkListenerSet = networkListeners.build();
        // Not wrapped; both NetworkDispatcherFactory and FallbackRendererFactory read it.
        this.networkListenerHubProvider = new NetworkListenerHubFactory(this.networkListenerSet);
        this.networkDispatcherProvider = new NetworkDispatcherFactory(this.networkMap, BackgroundExecutorFactory.create(), this.networkListenerHubProvider);
        // Policy, loader, then renderer: each retry step reads the one before it, and the renderer
        // also reads networkProvider.
        this.retryPolicyProvider = new RetryPolicyFactory(AppComponent.applicationContextProvider(appModule), AppComponent.lightweightExecutorProvider(appModule));
        this.retryLoaderProvider = new RetryLoaderFactory(ScheduledExecutorFactory.create(), BackgroundExecutorFactory.create(), this.retryPolicyProvider);
        this.retryRendererProvider = new RetryRendererFactory(BackgroundExecutorFactory.create(), this.retryLoaderProvider, this.networkProvider);
        // Fallback chain: policy and client feed the loader, and FallbackRendererFactory then
        // reads the loader and the network listener hub.
        this.fallbackPolicyProvider = new FallbackPolicyFactory(AppComponent.applicationContextProvider(appModule), AppComponent.lightweightExecutorProvider(appModule));
        this.fallbackClientProvider = new FallbackClientFactory(AppComponent.applicationContextProvider(appModule), AppComponent.sessionTokenProvider(appModule), AppComponent.consentInfoProvider(appModule), NetworkInfoModule.factory(), this.deviceIdFetcherProvider, BackgroundExecutorFactory.create(), ConnectionModule.factory());
        this.fallbackLoaderProvider = new FallbackLoaderFactory(ScheduledExecutorFactory.create(), BackgroundExecutorFactory.create(), this.fallbackPolicyProvider, this.fallbackClientProvider);
        this.fallbackRendererProvider = new FallbackRendererFactory(this.networkListenerHubProvider, this.fallbackLoaderProvider, this.networkProvider, this.clientProvider, AppComponent.timeSourceProvider(appModule), AppComponent.versionInfoProvider(appModule), this.configProvider, AppComponent.applicationContextProvider(appModule), BackgroundExecutorFactory.create());
        // Sits after the retry and fallback chains because its fourteen arguments include both
        // renderers and every other provider it names.
        this.signalStoreProvider = ScopedProvider.wrap(new SignalStoreFactory(this.bidRequestProvider, this.clientProvider, this.networkProvider, this.settingsBridgeProvider, this.appOpenRequestProvider, this.requestListenerHubProvider, this.nullInstanceProvider, this.networkRequestProvider, this.adRendererProvider, BackgroundExecutorFactory.create(), this.networkDispatcherProvider, this.identityProvider, this.retryRendererProvider, this.fallbackRendererProvider));
        // Each event kind below has variants from listenerModule with adUnitProvider, from
        // rendererModule, from adapterModule with contextProvider, or from eventSourceProvider;
        // the static getters at the end expose most of them.
        this.clickListenerProvider = new ClickListenerFactory(listenerModule, this.adUnitProvider, BackgroundExecutorFactory.create());
        this.clickRendererListenerProvider = new ClickRendererListenerFactory(rendererModule);
        this.clickAdapterListenerProvider = new ClickAdapterListenerFactory(adapterModule, this.contextProvider);
        this.impressionListenerProvider = new ImpressionListenerFactory(listenerModule, this.adUnitProvider, BackgroundExecutorFactory.create());
        this.impressionRendererListenerProvider = new ImpressionRendererListenerFactory(rendererModule);
        this.impressionNetworkListenerProvider = new ImpressionNetworkListenerFactory(networkModule);
        this.impressionAdapterListenerProvider = new ImpressionAdapterListenerFactory(adapterModule, this.contextProvider);
        this.impressionEventListenerProvider = ScopedProvider.wrap(new ImpressionEventListenerFactory(this.eventSourceProvider, BackgroundExecutorFactory.create()));
        this.openListenerProvider = new OpenListenerFactory(listenerModule, this.adUnitProvider, BackgroundExecutorFactory.create());
        this.openRendererListenerProvider = new OpenRendererListenerFactory(rendererModule);
        this.closeRendererListenerProvider = new CloseRendererListenerFactory(rendererModule);
        this.openAdapterListenerProvider = new OpenAdapterListenerFactory(adapterModule, this.contextProvider);
        this.openEventListenerProvider = ScopedProvider.wrap(new OpenEventListenerFactory(this.eventSourceProvider, BackgroundExecutorFactory.create()));
        this.closeListenerProvider = new CloseListenerFactory(listenerModule, this.adUnitProvider, BackgroundExecutorFactory.create());
        this.leaveAppRendererListenerProvider = new LeaveAppRendererListenerFactory(rendererModule);
        this.rewardRendererListenerProvider = new RewardRendererListenerFactory(rendererModule);
        this.videoRendererListenerProvider = new VideoRendererListenerFactory(rendererModule);
        // Wrapped, while the open, click and impression adapter listener providers, built from the
        // same two arguments, are not.
        this.closeAdapterListenerProvider = ScopedProvider.wrap(new CloseAdapterListenerFactory(adapterModule, this.contextProvider));
        this.closeEventListenerProvider = ScopedProvider.wrap(new CloseEventListenerFactory(this.eventSourceProvider, BackgroundExecutorFactory.create()));
        this.sessionStoreRelayProvider = ScopedProvider.wrap(new SessionStoreRelayFactory(this.sessionStoreProvider, BackgroundExecutorFactory.create(), this.retentionProvider));
        this.failureListenerProvider = new FailureListenerFactory(listenerModule, this.adUnitProvider, BackgroundExecutorFactory.create());
        this.failureRendererListenerProvider = new FailureRendererListenerFactory(rendererModule);
        this.loadRendererListenerProvider = new LoadRendererListenerFactory(rendererModule);
        this.renderCacheRelayProvider = ScopedProvider.wrap(new RenderCacheRelayFactory(this.renderCacheProvider, BackgroundExecutorFactory.create()));
        this.appEventListenerProvider = new AppEventListenerFactory(listenerModule, this.adUnitProvider, BackgroundExecutorFactory.create());
        this.appEventRendererListenerProvider = new AppEventRendererListenerFactory(rendererModule);
        // builder(0, 2): both members go in through addAll.
        ProviderSetBuilder appEventListeners = ProviderSet.builder(0, 2);
        appEventListeners.addAll(this.appEventListenerProvider);
        appEventListeners.addAll(this.appEventRendererListenerProvider);
        this.appEventListenerSet = appEventListeners.build();
        // Wrapped; getAppEventHubProvider exposes it.
        this.appEventHubProvider = ScopedProvider.wrap(new AppEventHubFactory(this.appEventListenerSet));
        this.metadataRendererListenerProvider = new MetadataRendererListenerFactory(rendererModule);
        this.positionRendererListenerProvider = new PositionRendererListenerFactory(rendererModule);
        this.overlayRendererListenerProvider = new OverlayRendererListenerFactory(rendererModule);
        this.mediaRendererListenerProvider = new MediaRendererListenerFactory(rendererModule);
        // builder(0, 1): the one member goes in through addAll.
        ProviderSetBuilder mediaListeners = ProviderSet.builder(0, 1);
        mediaListeners.addAll(this.mediaRendererListenerProvider);
        this.mediaListenerSet = mediaListeners.build();
        // Wrapped; getMediaHubProvider exposes it.
        this.mediaHubProvider = ScopedProvider.wrap(new MediaHubFactory(this.mediaListenerSet));
        this.viewRendererListenerProvider = new ViewRendererListenerFactory(rendererModule);
        this.finishRendererListenerProvider = new FinishRendererListenerFactory(rendererModule);
    }

    /**
     * Builds a new EventSession on each call from the component's event bus and the shared
     * background executor. If SharedExecutors.background is null, Checks.notNull stops it
     * here, before EventSession is built.
     */
    public static EventSession createEventSession(AdsComponent component) {
        // The cast happens at run time because the field is a raw Provider; a value of another
        // type fails here with ClassCastException.
        EventBus eventBus = (EventBus) component.eventBusProvider.get();
        // Read at call time, so the session gets whatever SharedExecutors.background holds when
        // this method runs, not when the component was built.
        TaskExecutor executor = SharedExecutors.background;
        Checks.notNull(executor);
        // Each call builds a separate EventSession, but both take the same bus object returned by
        // the provider.
        return new EventSession(eventBus, executor);
    }

    /**
     * Casts the value of signalStoreProvider, the last and widest provider built in the
     * constructor; a factory returning another type would fail here only at run time.
     */
    @Override
    public final SignalStore getSignalStore() {
        return (SignalStore) signalStoreProvider.get();
    }

    /**
     * Resolves the wrapped configProvider, which is built from the app's version info alone.
     */
    @Override
    public final Config getConfig() {
        return (Config) configProvider.get();
    }

    /**
     * Resolves eventClockProvider, which EventClockFactory built from rendererModule and the ad
     * listener set.
     */
    @Override
    public final EventClock getClock() {
        return (EventClock) eventClockProvider.get();
    }

    /**
     * Goes straight to the held module and reads no provider field.
     */
    @Override
    public final Platform getPlatform() {
        return rendererModule.platform();
    }

    /**
     * Calls ClientStorageFactory.provide with the held networkModule, the same module
     * clientProvider was built from, rather than calling clientProvider.get().
     */
    @Override
    public final ClientStorage getStorage() {
        return ClientStorageFactory.provide(networkModule);
    }

    /**
     * appModule and self are the only fields this component passes to the child.
     */
    @Override
    public final AdSession newAdSession(SessionRequestModule requestModule, SessionEventModule eventModule, SessionConfigModule configModule) {
        // Each call builds a new child component that shares this component through self. The
        // last argument is always null.
        return new AdSessionComponent(appModule, self, requestModule, eventModule, configModule, null);
    }

    // Static accessors for the providers held by a component.

    public static Provider getAdRequestManagerProvider(AdsComponent component) {
        // Each static getter returns the field as it is, without calling get(), so the caller
        // decides when the provider is resolved.
        return component.adRequestManagerProvider;
    }

    public static RendererModule getRendererModule(AdsComponent component) {
        // Returns the module itself, not a provider, unlike the other static getters here.
        return component.rendererModule;
    }

    public static Provider getMediaHubProvider(AdsComponent component) {
        return component.mediaHubProvider;
    }

    public static Provider getAppEventHubProvider(AdsComponent component) {
        return component.appEventHubProvider;
    }

    public static Provider getImpressionListenerProvider(AdsComponent component) {
        return component.impressionListenerProvider;
    }

    public static Provider getClickListenerProvider(AdsComponent component) {
        return component.clickListenerProvider;
    }

    public static Provider getFailureListenerProvider(AdsComponent component) {
        return component.failureListenerProvider;
    }

    public static Provider getCloseListenerProvider(AdsComponent component) {
        return component.closeListenerProvider;
    }

    public static Provider getOpenListenerProvider(AdsComponent component) {
        return component.openListenerProvider;
    }

    public static Provider getOpenAdapterListenerProvider(AdsComponent component) {
        return component.openAdapterListenerProvider;
    }

    public static Provider getClickAdapterListenerProvider(AdsComponent component) {
        return component.clickAdapterListenerProvider;
    }

    public static Provider getImpressionAdapterListenerProvider(AdsComponent component) {
        return component.impressionAdapterListenerProvider;
    }

    public static Provider getCloseAdapterListenerProvider(AdsComponent component) {
        return component.closeAdapterListenerProvider;
    }

    public static Provider getConfigProvider(AdsComponent component) {
        return component.configProvider;
    }

    public static Provider getAssetLoaderProvider(AdsComponent component) {
        return component.assetLoaderProvider;
    }

    public static Provider getClickRendererListenerProvider(AdsComponent component) {
        return component.clickRendererListenerProvider;
    }

    public static Provider getLoadRendererListenerProvider(AdsComponent component) {
        return component.loadRendererListenerProvider;
    }

    public static Provider getMetadataRendererListenerProvider(AdsComponent component) {
        return component.metadataRendererListenerProvider;
    }

    public static Provider getFinishRendererListenerProvider(AdsComponent component) {
        return component.finishRendererListenerProvider;
    }

    public static Provider getIdentityProvider(AdsComponent component) {
        // The same identityProvider instance that uiController, the recursive renderer, the
        // app-open request and the signal store were given.
        return component.identityProvider;
    }

    public static Provider getOpenEventListenerProvider(AdsComponent component) {
        return component.openEventListenerProvider;
    }

    public static Provider getImpressionEventListenerProvider(AdsComponent component) {
        return component.impressionEventListenerProvider;
    }

    public static Provider getCloseEventListenerProvider(AdsComponent component) {
        return component.closeEventListenerProvider;
    }

    public static Provider getDeviceProvider(AdsComponent component) {
        // Returns the wrapped device provider that many factories in the constructor share.
        return component.deviceProvider;
    }

    public static Provider getSessionStoreRelayProvider(AdsComponent component) {
        return component.sessionStoreRelayProvider;
    }

    public static Provider getLeaveAppRendererListenerProvider(AdsComponent component) {
        return component.leaveAppRendererListenerProvider;
    }

    public static Provider getOverlayRendererListenerProvider(AdsComponent component) {
        return component.overlayRendererListenerProvider;
    }

    public static Provider getOpenRendererListenerProvider(AdsComponent component) {
        return component.openRendererListenerProvider;
    }

    public static Provider getImpressionRendererListenerProvider(AdsComponent component) {
        return component.impressionRendererListenerProvider;
    }

    public static Provider getFailureRendererListenerProvider(AdsComponent component) {
        return component.failureRendererListenerProvider;
    }

    public static Provider getCloseRendererListenerProvider(AdsComponent component) {
        return component.closeRendererListenerProvider;
    }

    public static Provider getVideoRendererListenerProvider(AdsComponent component) {
        return component.videoRendererListenerProvider;
    }

    public static Provider getClockProvider(AdsComponent component) {
        // The clock built by ClockFactory, not the SystemClockFactory instances passed inline
        // elsewhere.
        return component.clockProvider;
    }

    public static Provider getRenderCacheRelayProvider(AdsComponent component) {
        return component.renderCacheRelayProvider;
    }

    public static Provider getViewRendererListenerProvider(AdsComponent component) {
        return component.viewRendererListenerProvider;
    }

    public static Provider getRewardRendererListenerProvider(AdsComponent component) {
        return component.rewardRendererListenerProvider;
    }

    public static Provider getImpressionNetworkListenerProvider(AdsComponent component) {
        return component.impressionNetworkListenerProvider;
    }

    public static Provider getTimerProvider(AdsComponent component) {
        // The wrapped timer that elapsed time, loader, ad renderer and timer signal factories
        // read.
        return component.timerProvider;
    }

    public static Provider getClientProvider(AdsComponent component) {
        // The unwrapped client storage provider; getStorage builds its value from networkModule
        // instead.
        return component.clientProvider;
    }

    public static Provider getPositionRendererListenerProvider(AdsComponent component) {
        return component.positionRendererListenerProvider;
    }
}
