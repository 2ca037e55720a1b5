/*
 * Builds, in one constructor, the application-wide graph of factories that produce device signals,
 * request settings, renderers, ad sources and listener sets, and keeps each as a final Dependency
 * field. Leaf factories are built first from ApplicationGraph accessors and the passed-in modules.
 * They are then combined into keyed maps and counted sets, which feed larger factories such as the
 * signal aggregator, the rendering pipeline, the ad source router and finally adClient. Objects
 * are reached by calling get() on a field, as the overridden getters do. The static accessors hand
 * out the Dependency fields unresolved, and createSubcomponent passes this component and the graph
 * on to AdSubcomponentImpl.
 */
package ads.runtime;

/**
 * Wires the application-wide dependency graph: signal sources, renderers,
 * ad sources and the listener sets that observe ad events.
 */
public final class AppComponent extends AppComponentBase {
	/**
	 * Holds the same object as this. createSubcomponent passes it to AdSubcomponentImpl.
	 */
	public final AppComponent self;
	/**
	 * Source of every ApplicationGraph.xxx(appGraph) input used in the constructor. It is also
	 * forwarded unchanged to each subcomponent.
	 */
	public final ApplicationGraph appGraph;
	/**
	 * Kept so that getDeviceInfo can call DeviceInfoFactory.provide on it directly. The
	 * constructor also hands it to the device, cookie, session, OS version, locale, screen and
	 * orientation factories.
	 */
	public final DeviceModule deviceModule;
	/**
	 * Kept because getRequestHeadersCallback reads it on every call. It is also the only input of
	 * each client*Listeners factory and of clientRendererOptions, and clientInfoOf hands it out.
	 */
	public final ClientInfoModule clientInfo;

	/**
	 * Each Dependency field is one of four kinds: a bare factory, a factory wrapped by
	 * SingletonCache.wrap, a ConstantDependency, or a set or map built from other fields. Being
	 * final, each is assigned exactly once, in the constructor.
	 */
	public final Dependency deviceInfoProvider;
	public final Dependency deviceStatus;
	public final Dependency behaviorRunner;
	public final Dependency sessionTracker;
	public final Dependency requestParamsBuilder;
	public final Dependency adLoader;
	public final Dependency contextWrapper;
	public final Dependency deviceProperties;
	public final Dependency eventBus;
	public final Dependency signalCollector;
	public final Dependency signalsHandler;
	public final Dependency rendererHandler;
	public final Dependency handlersByType;
	public final Dependency productionPipeline;
	public final Dependency pipelineListeners;
	public final Dependency webViewLoaders;
	public final Dependency webViewPreloader;
	public final Dependency cacheEvictors;
	public final Dependency eventDispatcher;
	public final Dependency cacheManager;
	public final Dependency executor;
	public final Dependency requestEventSource;
	public final Dependency requestLifecycleListeners;
	public final Dependency adCache;
	public final Dependency cacheConfig;
	public final Dependency cacheStorage;
	public final Dependency cacheLoader;
	public final Dependency cachePrefetcher;
	public final Dependency cacheListener;
	public final Dependency adEventListeners;
	public final Dependency adEventDispatcher;
	public final Dependency adEventEmitter;
	public final Dependency measurementNpaSetter;
	public final Dependency inspectorServerDataSetter;
	public final Dependency appSettingSetters;
	public final Dependency cookieStore;
	public final Dependency cookieSetter;
	public final Dependency renderInBrowserSetter;
	public final Dependency contentUrlOptOutSetting;
	public final Dependency contentVerticalOptOutSetting;
	public final Dependency measurementConsentSetter;
	public final Dependency inspectorGestureSetter;
	public final Dependency testModeSetter;
	public final Dependency requestSettingSetters;
	public final Dependency settingsHandler;
	public final Dependency pingRequest;
	public final Dependency sessionState;
	public final Dependency pingSender;
	public final Dependency appStateMonitor;
	public final Dependency appStateListener;
	public final Dependency adUnitConfig;
	public final Dependency signalRequester;
	public final Dependency signalRequestListener;
	public final Dependency requestParamsReader;
	public final Dependency cacheEventReporter;
	public final Dependency requestParamsListener;
	public final Dependency adLoadedListeners;
	public final Dependency clientAdLoadedListeners;
	public final Dependency signalStore;
	public final Dependency signalStoreListener;
	public final Dependency cookieReader;
	public final Dependency cookieSync;
	public final Dependency cookieEventRecorder;
	public final Dependency baseSignal;
	public final Dependency timedBaseSignals;
	public final Dependency advertisingIdClient;
	public final Dependency advertisingIdCache;
	public final Dependency advertisingIdInfo;
	public final Dependency appSignal;
	public final Dependency webViewSignal;
	public final Dependency appInfoSignal;
	public final Dependency deviceStatusSet;
	public final Dependency deviceStatusSignal;
	public final Dependency screenSignal;
	public final Dependency cookieSignal;
	public final Dependency deviceStatusSummarySignal;
	public final Dependency osVersion;
	public final Dependency osVersionSignal;
	public final Dependency localeSignal;
	public final Dependency cookieSyncSignal;
	public final Dependency adUnitSignal;
	public final Dependency versionSignal;
	public final Dependency memorySignal;
	public final Dependency lifecycleTracker;
	public final Dependency lifecycleSignal;
	public final Dependency networkSignal;
	public final Dependency audioSignal;
	public final Dependency timeSignal;
	public final Dependency locationSignal;
	public final Dependency sdkSignal;
	public final Dependency browserSignal;
	public final Dependency mediationSignal;
	public final Dependency gmsVersionChecker;
	public final Dependency deviceSignal;
	public final Dependency storageSignal;
	public final Dependency adFormatConfig;
	public final Dependency adFormatSignal;
	public final Dependency sessionSignal;
	public final Dependency audioStateSignal;
	public final Dependency settingsSignal;
	public final Dependency requestConfigSignal;
	public final Dependency deviceInfoSignal;
	public final Dependency mediationAdapterSignal;
	public final Dependency telephonySignal;
	public final Dependency packageSignal;
	public final Dependency accessibilitySignal;
	public final Dependency signalSources;
	public final Dependency signalAggregator;
	public final Dependency adRequestAssembler;
	public final Dependency cachedAdLoader;
	public final Dependency adPreloader;
	public final Dependency adPreloaderListener;
	public final Dependency clientListeners;
	public final Dependency clientListenerRegistry;
	public final Dependency deviceLocale;
	public final Dependency rendererRegistry;
	public final Dependency rendererManager;
	public final Dependency componentInstance;
	public final Dependency bannerAdapter;
	public final Dependency bannerRenderer;
	public final Dependency interstitialAdapter;
	public final Dependency interstitialRenderer;
	public final Dependency thirdPartyRenderer;
	public final Dependency rewardedAdapter;
	public final Dependency rewardedVersionCheck;
	public final Dependency rtbRewardedRenderer;
	public final Dependency webViewCache;
	public final Dependency flagReader;
	public final Dependency webViewRendererCore;
	public final Dependency firstPartyRenderer;
	public final Dependency deviceScreen;
	public final Dependency clientRendererOptions;
	public final Dependency recursiveRenderer;
	public final Dependency renderersByName;
	public final Dependency rendererSelector;
	public final Dependency renderingPipeline;
	public final Dependency adFetchedListener;
	public final Dependency signalFetchedListener;
	public final Dependency fetchListeners;
	public final Dependency fetchListenerRegistry;
	public final Dependency requestOverride;
	public final Dependency networkStateReader;
	public final Dependency networkTimeout;
	public final Dependency adRequestClient;
	public final Dependency adRequestExecutor;
	public final Dependency requestCookieHeader;
	public final Dependency networkRequestRunner;
	public final Dependency networkAdSource;
	public final Dependency adSourcesByName;
	public final Dependency adFetchFailedListener;
	public final Dependency signalFailedListener;
	public final Dependency requestTracker;
	public final Dependency requestTrackerListener;
	public final Dependency requestParamsFailureListener;
	public final Dependency adFailedListeners;
	public final Dependency clientAdFailedListeners;
	public final Dependency signalStoreFailureListener;
	public final Dependency networkLocationReader;
	public final Dependency networkLocationListener;
	public final Dependency failureListeners;
	public final Dependency failureListenerRegistry;
	public final Dependency adSourceRouter;
	public final Dependency offlineBufferReader;
	public final Dependency offlineBufferLoader;
	public final Dependency offlineAdSource;
	public final Dependency prefetchReader;
	public final Dependency prefetchClient;
	public final Dependency prefetchLoader;
	public final Dependency prefetchAdSource;
	public final Dependency adClient;
	public final Dependency adOpenedListeners;
	public final Dependency clientAdOpenedListeners;
	public final Dependency adOpenedFetchListener;
	public final Dependency adClosedListeners;
	public final Dependency clientAdClosedListeners;
	public final Dependency appEventRelay;
	public final Dependency appEventListener;
	public final Dependency deviceOrientation;
	public final Dependency adClickedFetchListener;
	public final Dependency signalClickListener;
	public final Dependency adClickedListeners;
	public final Dependency clientAdClickedListeners;
	public final Dependency clientAdImpressionListeners;
	public final Dependency adImpressionFetchListener;
	public final Dependency signalImpressionListener;
	public final Dependency adImpressionListeners;
	public final Dependency clientAdLeftApplicationListeners;
	public final Dependency clientVideoListeners;
	public final Dependency clientRewardListeners;
	public final Dependency adRewardFetchListener;
	public final Dependency signalRewardListener;
	public final Dependency requestParamsRewardListener;
	public final Dependency adRewardListeners;
	public final Dependency clientAdMetadataListeners;
	public final Dependency clientAppEventListeners;
	public final Dependency adPreloaderEventListener;
	public final Dependency adVideoListeners;
	public final Dependency clientVideoLifecycleListeners;
	public final Dependency videoListeners;
	public final Dependency videoListenerRegistry;
	public final Dependency clientPaidEventListeners;
	public final Dependency clientSwipeListeners;
	public final Dependency clientImpressionRecordedListeners;
	public final Dependency clientAdapterListeners;
	public final Dependency adapterListeners;
	public final Dependency adapterListenerRegistry;
	public final Dependency clientFullScreenListeners;
	public final Dependency clientOverlayListeners;

	/**
	 * Fields are assigned strictly in dependency order. Each one is final and read by simple name,
	 * so the compiler rejects any read that comes before its assignment, and moving a line above
	 * the fields it reads will not compile. Several parameters are used only here, including
	 * adFetchModule, appStateModule, requestTrackingModule, requestEventModule and pingModule.
	 * They do not survive as fields.
	 */
	public AppComponent(ApplicationGraph appGraph, AdFetchModule adFetchModule, AppStateModule appStateModule, RequestTrackingModule requestTrackingModule, RequestEventModule requestEventModule, ClientInfoModule clientInfo, DeviceModule deviceModule, PingModule pingModule, RendererModule rendererModule, AdUnitConfig adUnitSettings, AdFormatConfig adFormatSettings, ComponentOptions options) {
		// Set first so that self is already valid if anything reads it before the constructor
		// returns.
		this.self = this;
		this.appGraph = appGraph;
		this.deviceModule = deviceModule;
		this.clientInfo = clientInfo;

		// Root of the device branch. deviceStatus, deviceProperties, requestParamsBuilder,
		// adLoader and most signal sources are built from it, so it must be assigned before all of
		// them.
		this.deviceInfoProvider = new DeviceInfoFactory(deviceModule);
		// Bare factory over deviceInfoProvider. It is later wrapped into deviceStatusSet and
		// passed directly to requestParamsBuilder, adLoader, deviceSignal, audioStateSignal,
		// requestConfigSignal and requestTracker.
		this.deviceStatus = new DeviceStatusFactory(deviceInfoProvider);

		// Built from the shared preferences. The same wrapped field goes to adLoader,
		// signalAggregator, webViewCache, renderingPipeline, networkAdSource and prefetchAdSource,
		// and getBehaviorRunner returns its get() result.
		this.behaviorRunner = SingletonCache.wrap(new BehaviorRunnerFactory(ApplicationGraph.preferences(appGraph)));
		// Built from a no-argument static create. It feeds requestParamsBuilder, sessionState,
		// signalStore and sessionSignal, and sessionTrackerOf exposes it.
		this.sessionTracker = SingletonCache.wrap(SessionTrackerFactory.create());

		// Combines package name, version info, device info, session tracker and device status.
		// adLoader, webViewPreloader, requestParamsReader and appSignal each read this one wrapped
		// field.
		this.requestParamsBuilder = SingletonCache.wrap(new RequestParamsBuilderFactory(ApplicationGraph.packageName(appGraph), ApplicationGraph.versionInfo(appGraph), deviceInfoProvider, sessionTracker, deviceStatus));

		// Left unwrapped, unlike its inputs behaviorRunner and requestParamsBuilder. It receives
		// its own ExecutorBinding.create() result, which is one of many separate create() calls in
		// this constructor.
		this.adLoader = new AdLoaderFactory(ApplicationGraph.adRequestConfig(appGraph), ApplicationGraph.context(appGraph), ApplicationGraph.clock(appGraph), deviceInfoProvider, ExecutorBinding.create(), deviceStatus, behaviorRunner, requestParamsBuilder);

		// Used by signalCollector and by adRequestAssembler.
		this.contextWrapper = new ContextWrapperFactory(ApplicationGraph.context(appGraph));

		// Only signalCollector consumes it here; devicePropertiesOf exposes it as well.
		this.deviceProperties = new DevicePropertiesFactory(deviceInfoProvider);

		// A single eventBus field is shared by signalCollector, eventDispatcher, sessionSignal and
		// adRequestAssembler, and eventBusOf exposes it.
		this.eventBus = SingletonCache.wrap(EventBusFactory.create());

		// productionPipeline, signalRequester and webViewRendererCore all take this same wrapped
		// collector.
		this.signalCollector = SingletonCache.wrap(new SignalCollectorFactory(ApplicationGraph.context(appGraph), contextWrapper, ApplicationGraph.clock(appGraph), deviceProperties, eventBus));

		this.signalsHandler = SingletonCache.wrap(SignalsHandlerFactory.create());

		this.rendererHandler = SingletonCache.wrap(RendererHandlerFactory.create());

		// The size 2 matches the two put calls below, and keys are HandlerType constants. The
		// built map is the second input of productionPipeline.
		DependencyMapBuilder handlerMap = DependencyMaps.builder(2);
		handlerMap.put(HandlerType.SIGNALS, signalsHandler);
		handlerMap.put(HandlerType.RENDERER, rendererHandler);
		this.handlersByType = handlerMap.build();

		// Left unwrapped. Its only consumer is pipelineListeners.
		this.productionPipeline = new ProductionPipelineFactory(signalCollector, handlersByType);

		// Later added to adEventListeners as a collection, not as a single element.
		this.pipelineListeners = SingletonCache.wrap(new PipelineListenersFactory(ExecutorBinding.create(), productionPipeline));

		// Set builders take the number of single elements, then the number of collections.
		DependencySetBuilder loaderSet = DependencySets.builder(2, 0);
		loaderSet.addElement(JavascriptLoaderFactory.create());
		loaderSet.addElement(HtmlLoaderFactory.create());
		this.webViewLoaders = loaderSet.build();

		// Receives the two-loader set and the shared requestParamsBuilder. It is consumed by the
		// executor field.
		this.webViewPreloader = SingletonCache.wrap(new WebViewPreloaderFactory(requestParamsBuilder, webViewLoaders, ApplicationGraph.applicationInfo(appGraph)));

		// Set of one element. It is given only to cacheManager.
		DependencySetBuilder evictorSet = DependencySets.builder(1, 0);
		evictorSet.addElement(CacheEvictorFactory.create());
		this.cacheEvictors = evictorSet.build();

		// Built on eventBus. It is shared by cacheManager and cacheEventReporter.
		this.eventDispatcher = SingletonCache.wrap(new EventDispatcherFactory(eventBus));

		this.cacheManager = SingletonCache.wrap(new CacheManagerFactory(cacheEvictors, eventDispatcher));

		// The field named executor is built by WebViewExecutorFactory, chaining webViewPreloader
		// and cacheManager. It joins adEventListeners as a single element.
		this.executor = SingletonCache.wrap(new WebViewExecutorFactory(webViewPreloader, ExecutorBinding.create(), cacheManager));

		// One request event source is shared by all nine factories built from requestEventModule:
		// requestLifecycle, adLoaded, adFailed, adOpened, adClosed, adClicked, adImpression,
		// adReward and adVideo listeners.
		this.requestEventSource = SingletonCache.wrap(new RequestEventSourceFactory(ApplicationGraph.sdkVersion(appGraph), ApplicationGraph.adRequestConfig(appGraph)));

		// Added to adEventListeners as a collection, so the factory yields a group of listeners
		// rather than one.
		this.requestLifecycleListeners = new RequestLifecycleListenersFactory(requestEventModule, requestEventSource, ExecutorBinding.create());

		// adCache is shared by cachePrefetcher, cachedAdLoader and networkAdSource. The chain
		// below runs config, then storage, then loader, then prefetcher, then listener, each
		// reading the field before it.
		this.adCache = SingletonCache.wrap(AdCacheFactory.create());

		this.cacheConfig = new CacheConfigFactory(ApplicationGraph.context(appGraph));

		// cacheStorage is also passed to cachedAdLoader. Both consumers therefore work on the
		// storage built from the same cacheConfig.
		this.cacheStorage = new CacheStorageFactory(cacheConfig, ApplicationGraph.eventLogger(appGraph));

		this.cacheLoader = new CacheLoaderFactory(cacheStorage, ApplicationGraph.uiThreadHandler(appGraph));

		this.cachePrefetcher = new CachePrefetcherFactory(adCache, cacheLoader);

		// Wrapped, and it closes the cache chain. It is the second single element of
		// adEventListeners.
		this.cacheListener = SingletonCache.wrap(new CacheListenerFactory(cachePrefetcher, ExecutorBinding.create()));

		// The builder is declared with 2 single elements and 2 collections. The calls below add
		// executor and cacheListener as elements, and pipelineListeners and
		// requestLifecycleListeners as collections, so the declared counts agree with the adds.
		DependencySetBuilder eventListenerSet = DependencySets.builder(2, 2);
		eventListenerSet.addCollection(pipelineListeners);
		eventListenerSet.addElement(executor);
		eventListenerSet.addCollection(requestLifecycleListeners);
		eventListenerSet.addElement(cacheListener);
		this.adEventListeners = eventListenerSet.build();

		// Its only input is the combined event listener set.
		this.adEventDispatcher = new AdEventDispatcherFactory(adEventListeners);

		// This emitter is shared widely. cookieEventRecorder, adRequestAssembler, the banner,
		// interstitial and rewarded renderers, renderingPipeline, offlineAdSource,
		// prefetchAdSource and adClient all take this field.
		this.adEventEmitter = SingletonCache.wrap(new AdEventEmitterFactory(ExecutorBinding.create(), ApplicationGraph.scheduledExecutor(appGraph), adEventDispatcher));

		this.measurementNpaSetter = new MeasurementNpaSetterFactory(ApplicationGraph.measurementClient(appGraph));

		this.inspectorServerDataSetter = new InspectorServerDataSetterFactory(ApplicationGraph.settingsStore(appGraph));

		// App-level setters keyed by string names. The size 2 matches the two puts, and the map is
		// the first input of settingsHandler.
		DependencyMapBuilder appSettingMap = DependencyMaps.builder(2);
		appSettingMap.put("setAppMeasurementNPA", measurementNpaSetter);
		appSettingMap.put("setInspectorServerData", inspectorServerDataSetter);
		this.appSettingSetters = appSettingMap.build();

		// Shared by cookieSetter, cookieReader, cookieSync, cookieEventRecorder, cookieSignal,
		// deviceSignal, requestConfigSignal, rendererManager, all three adapters,
		// webViewRendererCore, firstPartyRenderer and requestCookieHeader. cookieStoreOf exposes
		// it.
		this.cookieStore = SingletonCache.wrap(new CookieStoreFactory(deviceModule, ApplicationGraph.context(appGraph)));
		this.cookieSetter = new CookieSetterFactory(cookieStore);
		this.renderInBrowserSetter = new RenderInBrowserSetterFactory(ApplicationGraph.browserLauncher(appGraph));
		// Of the request setting factories, only this one is wrapped with SingletonCache; the
		// vertical opt-out setting on the next line is built bare from the same uiThreadHandler.
		this.contentUrlOptOutSetting = SingletonCache.wrap(new ContentUrlOptOutSettingFactory(ApplicationGraph.uiThreadHandler(appGraph)));
		this.contentVerticalOptOutSetting = new ContentVerticalOptOutSettingFactory(ApplicationGraph.uiThreadHandler(appGraph));
		this.measurementConsentSetter = new MeasurementConsentSetterFactory(ApplicationGraph.context(appGraph));
		this.inspectorGestureSetter = new InspectorGestureSetterFactory(ApplicationGraph.settingsStore(appGraph));
		this.testModeSetter = new TestModeSetterFactory(ApplicationGraph.settingsStore(appGraph));

		// The size 7 matches the seven string-keyed puts below. Key text is kept exactly as
		// written, because the keys are the only way entries are told apart.
		DependencyMapBuilder requestSettingMap = DependencyMaps.builder(7);
		requestSettingMap.put("setCookie", cookieSetter);
		requestSettingMap.put("setRenderInBrowser", renderInBrowserSetter);
		requestSettingMap.put("contentUrlOptedOutSetting", contentUrlOptOutSetting);
		requestSettingMap.put("contentVerticalOptedOutSetting", contentVerticalOptOutSetting);
		requestSettingMap.put("setAppMeasurementConsentConfig", measurementConsentSetter);
		requestSettingMap.put("setInspectorGesture", inspectorGestureSetter);
		requestSettingMap.put("setTestMode", testModeSetter);
		this.requestSettingSetters = requestSettingMap.build();

		// Receives both setter maps: the app map first, then the request map. It is passed to
		// adClient.
		this.settingsHandler = new SettingsHandlerFactory(appSettingSetters, requestSettingSetters);

		// Bare factory over HTTP client, user agent, device identifiers and connectivity. Its only
		// consumer is pingSender.
		this.pingRequest = new PingRequestFactory(ApplicationGraph.httpClient(appGraph), ApplicationGraph.userAgent(appGraph), ApplicationGraph.deviceIdentifiers(appGraph), ApplicationGraph.connectivityMonitor(appGraph));

		// Shared by pingSender, recursiveRenderer, renderingPipeline and adClient. sessionStateOf
		// exposes it.
		this.sessionState = SingletonCache.wrap(new SessionStateFactory(deviceModule, sessionTracker));

		// Shared by rendererManager, recursiveRenderer and renderingPipeline.
		this.pingSender = SingletonCache.wrap(new PingSenderFactory(pingModule, ApplicationGraph.applicationInfo(appGraph), pingRequest, sessionState, ApplicationGraph.requestSerializer(appGraph)));

		// appStateListener reads it, and so does appSignal.
		this.appStateMonitor = SingletonCache.wrap(new AppStateMonitorFactory(ApplicationGraph.context(appGraph), ApplicationGraph.versionInfo(appGraph)));

		// The first single element of clientListeners.
		this.appStateListener = new AppStateListenerFactory(appStateModule, appStateMonitor);

		// ofNullable lets adUnitSettings be null. signalRequester and adUnitSignal both read this
		// field.
		this.adUnitConfig = ConstantDependency.ofNullable(adUnitSettings);

		// Six signal*Listener factories share this requester: request, fetched, failed, click,
		// impression and reward.
		this.signalRequester = SingletonCache.wrap(new SignalRequesterFactory(signalCollector, adUnitConfig));

		// The second single element of clientListeners.
		this.signalRequestListener = SingletonCache.wrap(new SignalRequestListenerFactory(signalRequester, ExecutorBinding.create()));

		// requestParamsListener, requestParamsFailureListener and requestParamsRewardListener each
		// pair this reader with cacheEventReporter.
		this.requestParamsReader = SingletonCache.wrap(new RequestParamsReaderFactory(requestParamsBuilder, ApplicationGraph.packageName(appGraph)));

		this.cacheEventReporter = SingletonCache.wrap(new CacheEventReporterFactory(eventDispatcher, ApplicationGraph.connectivityMonitor(appGraph), ApplicationGraph.versionInfo(appGraph)));

		this.requestParamsListener = SingletonCache.wrap(new RequestParamsListenerFactory(requestParamsReader, ExecutorBinding.create(), cacheEventReporter));

		// Added to clientListeners as a collection.
		this.adLoadedListeners = new AdLoadedListenersFactory(requestEventModule, requestEventSource, ExecutorBinding.create());

		// Each client*Listeners factory takes clientInfo as its only input. Sets add the ones used
		// here as collections.
		this.clientAdLoadedListeners = new ClientAdLoadedListenersFactory(clientInfo);

		// Read by signalStoreListener and signalStoreFailureListener, and resolved directly by
		// newSignalStoreTask.
		this.signalStore = SingletonCache.wrap(new SignalStoreFactory(ApplicationGraph.settingsStore(appGraph), deviceInfoProvider, sessionTracker));

		this.signalStoreListener = new SignalStoreListenerFactory(signalStore, ExecutorBinding.create());

		this.cookieReader = new CookieReaderFactory(cookieStore);

		// Its inputs are cookieStore and cookieReader. cookieSyncSignal and adRequestAssembler
		// take this same field.
		this.cookieSync = SingletonCache.wrap(new CookieSyncFactory(cookieStore, cookieReader));

		// Ties the shared event emitter to the cookie store. Its only consumer is
		// adRequestAssembler.
		this.cookieEventRecorder = SingletonCache.wrap(new CookieEventRecorderFactory(adEventEmitter, cookieStore));

		// Its only consumer is timedBaseSignals.
		this.baseSignal = new BaseSignalSourceFactory(ExecutorBinding.create());

		// Joins signalSources as that set's one collection, not as an element.
		this.timedBaseSignals = new TimedBaseSignalSourceFactory(baseSignal, ApplicationGraph.scheduledExecutor(appGraph));

		// The advertising ID chain runs client, then cache, then info.
		this.advertisingIdClient = SingletonCache.wrap(new AdvertisingIdClientFactory(ApplicationGraph.applicationInfo(appGraph), ApplicationGraph.versionInfo(appGraph), deviceInfoProvider));

		// Besides advertisingIdInfo and appSignal, this cache is the second input of all six
		// ad*Fetch*Listener factories: fetched, fetch failed, opened, clicked, impression and
		// reward.
		this.advertisingIdCache = SingletonCache.wrap(new AdvertisingIdCacheFactory(ApplicationGraph.applicationInfo(appGraph), advertisingIdClient));

		// Also passed to rendererManager.
		this.advertisingIdInfo = new AdvertisingIdInfoFactory(deviceModule, advertisingIdCache);

		this.appSignal = new AppSignalSourceFactory(advertisingIdInfo, ApplicationGraph.adLoaderOptions(appGraph), advertisingIdCache, appStateMonitor, deviceInfoProvider, requestParamsBuilder);

		// The platform signal source read here is also added on its own to signalSources. It is
		// therefore present in the graph in both places.
		this.webViewSignal = new WebViewSignalSourceFactory(ApplicationGraph.platformSignalSource(appGraph), deviceInfoProvider, ApplicationGraph.context(appGraph), ApplicationGraph.mediationRegistry(appGraph));

		this.appInfoSignal = new AppInfoSignalSourceFactory(ApplicationGraph.applicationInfo(appGraph), deviceInfoProvider);

		// Wraps the single deviceStatus into a one-element set. deviceStatusSignal and
		// deviceStatusSummarySignal both take a set rather than the bare field.
		DependencySetBuilder statusSet = DependencySets.builder(1, 0);
		statusSet.addElement(deviceStatus);
		this.deviceStatusSet = statusSet.build();

		this.deviceStatusSignal = new DeviceStatusSignalSourceFactory(ExecutorBinding.create(), ApplicationGraph.context(appGraph), deviceStatusSet);

		this.screenSignal = new ScreenSignalSourceFactory(ExecutorBinding.create(), ApplicationGraph.gmsVersion(appGraph), ApplicationGraph.screenMetrics(appGraph), ApplicationGraph.displayMetrics(appGraph));

		this.cookieSignal = new CookieSignalSourceFactory(cookieStore, ExecutorBinding.create());

		this.deviceStatusSummarySignal = new DeviceStatusSummarySignalSourceFactory(deviceStatusSet);

		this.osVersion = new OsVersionFactory(deviceModule);

		this.osVersionSignal = new OsVersionSignalSourceFactory(ExecutorBinding.create(), osVersion);

		this.localeSignal = new LocaleSignalSourceFactory(ApplicationGraph.context(appGraph), ExecutorBinding.create());

		// Its inputs are the reader and the sync built above from the same cookieStore.
		this.cookieSyncSignal = new CookieSyncSignalSourceFactory(cookieReader, cookieSync);

		this.adUnitSignal = new AdUnitSignalSourceFactory(adUnitConfig);

		this.versionSignal = new VersionSignalSourceFactory(ExecutorBinding.create(), deviceInfoProvider, ApplicationGraph.clock(appGraph), ApplicationGraph.versionInfo(appGraph));

		this.memorySignal = new MemorySignalSourceFactory(ExecutorBinding.create(), ApplicationGraph.context(appGraph));

		// Shares the lifecycle observer that rendererManager and webViewRendererCore also receive.
		this.lifecycleTracker = SingletonCache.wrap(new LifecycleTrackerFactory(ApplicationGraph.lifecycleObserver(appGraph), ApplicationGraph.context(appGraph), ExecutorBinding.create()));

		this.lifecycleSignal = new LifecycleSignalSourceFactory(lifecycleTracker, ExecutorBinding.create());

		this.networkSignal = new NetworkSignalSourceFactory(ExecutorBinding.create(), ApplicationGraph.context(appGraph), ApplicationGraph.clock(appGraph));

		this.audioSignal = new AudioSignalSourceFactory(ExecutorBinding.create(), ApplicationGraph.context(appGraph));

		this.timeSignal = new TimeSignalSourceFactory(ExecutorBinding.create());

		this.locationSignal = new LocationSignalSourceFactory(ApplicationGraph.locationProvider(appGraph), ExecutorBinding.create(), ApplicationGraph.context(appGraph));

		this.sdkSignal = new SdkSignalSourceFactory(ExecutorBinding.create());

		this.browserSignal = new BrowserSignalSourceFactory(ExecutorBinding.create(), ApplicationGraph.browserLauncher(appGraph));

		this.mediationSignal = new MediationSignalSourceFactory(ExecutorBinding.create(), ApplicationGraph.mediationRegistry(appGraph));

		// One checker is shared by deviceSignal and rewardedVersionCheck.
		this.gmsVersionChecker = SingletonCache.wrap(new GmsVersionCheckerFactory(ApplicationGraph.gmsVersion(appGraph)));

		// Of the signal sources, this one takes the most inputs, nine in all, mixing shared fields
		// (deviceStatus, cookieStore, deviceInfoProvider, gmsVersionChecker) with graph values.
		this.deviceSignal = new DeviceSignalSourceFactory(ExecutorBinding.create(), ApplicationGraph.scheduledExecutor(appGraph), deviceStatus, ApplicationGraph.memoryInfo(appGraph), cookieStore, deviceInfoProvider, gmsVersionChecker, ApplicationGraph.gmsVersion(appGraph), ApplicationGraph.batteryInfo(appGraph));

		this.storageSignal = new StorageSignalSourceFactory(ExecutorBinding.create(), ApplicationGraph.context(appGraph));

		// Like adUnitConfig, ofNullable lets adFormatSettings be null. Its only consumer is
		// adFormatSignal.
		this.adFormatConfig = ConstantDependency.ofNullable(adFormatSettings);

		this.adFormatSignal = new AdFormatSignalSourceFactory(adFormatConfig);

		// Reads the same eventBus and sessionTracker as the rest of the graph.
		this.sessionSignal = new SessionSignalSourceFactory(eventBus, sessionTracker);

		this.audioStateSignal = new AudioStateSignalSourceFactory(ExecutorBinding.create(), ApplicationGraph.audioInfo(appGraph), deviceInfoProvider, deviceStatus);

		this.settingsSignal = new SettingsSignalSourceFactory(ExecutorBinding.create(), ApplicationGraph.settingsStore(appGraph));

		this.requestConfigSignal = new RequestConfigSignalSourceFactory(ExecutorBinding.create(), ApplicationGraph.scheduledExecutor(appGraph), deviceStatus, cookieStore, deviceInfoProvider, ApplicationGraph.adRequestConfig(appGraph));

		this.deviceInfoSignal = new DeviceInfoSignalSourceFactory(ExecutorBinding.create(), deviceInfoProvider);

		this.mediationAdapterSignal = new MediationAdapterSignalSourceFactory(ApplicationGraph.context(appGraph), ApplicationGraph.mediationRegistry(appGraph), ApplicationGraph.scheduledExecutor(appGraph), ExecutorBinding.create());

		this.telephonySignal = new TelephonySignalSourceFactory(ExecutorBinding.create(), deviceInfoProvider, ApplicationGraph.telephonyInfo(appGraph));

		this.packageSignal = new PackageSignalSourceFactory(ApplicationGraph.context(appGraph));

		this.accessibilitySignal = new AccessibilitySignalSourceFactory(ApplicationGraph.context(appGraph), ExecutorBinding.create(), deviceInfoProvider);

		// Declared with 35 single elements and 1 collection. Counting the calls below gives 33
		// fields built here plus platformSignalSource and extraSignalSource, which makes 35
		// elements, and timedBaseSignals is the one collection. Adding or removing a source means
		// changing these numbers to match.
		DependencySetBuilder signalSet = DependencySets.builder(35, 1);

		signalSet.addCollection(timedBaseSignals);
		signalSet.addElement(appSignal);
		signalSet.addElement(webViewSignal);
		signalSet.addElement(appInfoSignal);
		signalSet.addElement(deviceStatusSignal);
		signalSet.addElement(screenSignal);
		signalSet.addElement(cookieSignal);
		signalSet.addElement(deviceStatusSummarySignal);
		signalSet.addElement(osVersionSignal);
		signalSet.addElement(localeSignal);
		signalSet.addElement(cookieSyncSignal);
		signalSet.addElement(adUnitSignal);
		signalSet.addElement(versionSignal);
		signalSet.addElement(memorySignal);
		signalSet.addElement(lifecycleSignal);
		signalSet.addElement(networkSignal);

		// Taken straight from the graph, not from a field of this class.
		signalSet.addElement(ApplicationGraph.platformSignalSource(appGraph));

		signalSet.addElement(audioSignal);

		// Also taken straight from the graph. It has no other use here.
		signalSet.addElement(ApplicationGraph.extraSignalSource(appGraph));

		signalSet.addElement(timeSignal);
		signalSet.addElement(locationSignal);
		signalSet.addElement(sdkSignal);
		signalSet.addElement(browserSignal);
		signalSet.addElement(mediationSignal);
		signalSet.addElement(deviceSignal);
		signalSet.addElement(storageSignal);
		signalSet.addElement(adFormatSignal);
		signalSet.addElement(sessionSignal);
		signalSet.addElement(audioStateSignal);
		signalSet.addElement(settingsSignal);
		signalSet.addElement(requestConfigSignal);
		signalSet.addElement(deviceInfoSignal);
		signalSet.addElement(mediationAdapterSignal);
		signalSet.addElement(telephonySignal);
		signalSet.addElement(packageSignal);
		signalSet.addElement(accessibilitySignal);
		this.signalSources = signalSet.build();

		// Combines the 36-entry signal set with behaviorRunner and device identifiers. Only
		// adRequestAssembler takes this aggregator.
		this.signalAggregator = new SignalAggregatorFactory(ApplicationGraph.context(appGraph), ExecutorBinding.create(), signalSources, behaviorRunner, ApplicationGraph.deviceIdentifiers(appGraph));

		// Receives its own RequestTimeoutFactory.create() result. It is shared by cachedAdLoader
		// and adClient, which both take this same field.
		this.adRequestAssembler = new AdRequestAssemblerFactory(
				adEventEmitter,
				ApplicationGraph.clock(appGraph),
				cookieReader,
				contextWrapper,
				RequestTimeoutFactory.create(),
				cookieSync,
				cookieEventRecorder,
				ApplicationGraph.uiThreadHandler(appGraph),
				eventBus,
				signalAggregator,
				deviceInfoProvider);

		// Reuses adCache and cacheStorage from the cache chain, so preloaded and fetched ads go
		// through the same storage objects.
		this.cachedAdLoader = new CachedAdLoaderFactory(ApplicationGraph.context(appGraph), adRequestAssembler, adCache, cacheStorage, ApplicationGraph.uiThreadHandler(appGraph));

		// Shared by adPreloaderListener and adPreloaderEventListener.
		this.adPreloader = SingletonCache.wrap(new AdPreloaderFactory(cachedAdLoader, ApplicationGraph.uiThreadHandler(appGraph)));

		this.adPreloaderListener = SingletonCache.wrap(new AdPreloaderListenerFactory(adPreloader, ExecutorBinding.create()));

		// Declared with 5 elements and 2 collections. The elements are appStateListener,
		// signalRequestListener, requestParamsListener, signalStoreListener and
		// adPreloaderListener, and the collections are adLoadedListeners and
		// clientAdLoadedListeners.
		DependencySetBuilder clientListenerSet = DependencySets.builder(5, 2);
		clientListenerSet.addElement(appStateListener);
		clientListenerSet.addElement(signalRequestListener);
		clientListenerSet.addElement(requestParamsListener);
		clientListenerSet.addCollection(adLoadedListeners);
		clientListenerSet.addCollection(clientAdLoadedListeners);
		clientListenerSet.addElement(signalStoreListener);
		clientListenerSet.addElement(adPreloaderListener);
		this.clientListeners = clientListenerSet.build();

		// getClientListenerRegistry returns this registry's get() result, cast to
		// ListenerRegistry. renderingPipeline also receives it.
		this.clientListenerRegistry = SingletonCache.wrap(new ClientListenerRegistryFactory(clientInfo, clientListeners));

		this.deviceLocale = new DeviceLocaleFactory(deviceModule);

		this.rendererRegistry = SingletonCache.wrap(RendererRegistryFactory.create());

		// Draws on pingSender, advertisingIdInfo, cookieStore, deviceLocale and rendererRegistry
		// among others. rendererManagerOf exposes it.
		this.rendererManager = SingletonCache.wrap(new RendererManagerFactory(pingSender, ApplicationGraph.clock(appGraph), advertisingIdInfo, ApplicationGraph.adLoaderOptions(appGraph), cookieStore, deviceLocale, rendererRegistry, ApplicationGraph.applicationInfo(appGraph), ApplicationGraph.lifecycleObserver(appGraph)));

		// Uses of rather than ofNullable, since this is never null. It is handed to the three
		// adapters and firstPartyRenderer while the constructor is still running. Anything that
		// resolves it before the constructor returns would find the fields after this line not yet
		// assigned.
		this.componentInstance = ConstantDependency.of(this);

		this.bannerAdapter = new BannerAdapterFactory(cookieStore, ApplicationGraph.renderingConfig(appGraph), componentInstance);

		// MediatedRendererFactory is instantiated twice, here for the banner format and below for
		// the interstitial format. Each call yields a separate factory that shares the same
		// adEventEmitter and mediation config.
		this.bannerRenderer = new MediatedRendererFactory(adEventEmitter, ApplicationGraph.mediationConfig(appGraph), ApplicationGraph.bannerFormat(appGraph), bannerAdapter);

		this.interstitialAdapter = new InterstitialAdapterFactory(cookieStore, ApplicationGraph.renderingConfig(appGraph), componentInstance);

		this.interstitialRenderer = new MediatedRendererFactory(adEventEmitter, ApplicationGraph.mediationConfig(appGraph), ApplicationGraph.interstitialFormat(appGraph), interstitialAdapter);

		// Groups the banner and interstitial renderers behind one entry under the key
		// ThirdPartyRenderer.
		this.thirdPartyRenderer = new ThirdPartyRendererFactory(bannerRenderer, interstitialRenderer, deviceInfoProvider);

		this.rewardedAdapter = new RewardedAdapterFactory(cookieStore, componentInstance);

		this.rewardedVersionCheck = new RewardedVersionCheckFactory(gmsVersionChecker);

		// The rewarded path differs from banner and interstitial by adding rewardedVersionCheck,
		// which is built on the shared gmsVersionChecker.
		this.rtbRewardedRenderer = new RtbRewardedRendererFactory(adEventEmitter, ApplicationGraph.mediationConfig(appGraph), rewardedAdapter, rewardedVersionCheck);

		// Uses the graph's cache directory and scheduled executor. webViewRendererCore consumes
		// it, and webViewCacheOf exposes it.
		this.webViewCache = SingletonCache.wrap(new WebViewCacheFactory(ApplicationGraph.context(appGraph), ApplicationGraph.scheduledExecutor(appGraph), ApplicationGraph.cacheDirectory(appGraph), behaviorRunner));

		this.flagReader = new FlagReaderFactory(ApplicationGraph.flagsOverride(appGraph));

		// Receives its own WebViewBuilders.create() result and the shared signalCollector, so
		// WebView rendering and signal collection share one collector field.
		this.webViewRendererCore = SingletonCache.wrap(new WebViewRendererCoreFactory(WebViewBuilders.create(), cookieStore, ApplicationGraph.lifecycleObserver(appGraph), webViewCache, ApplicationGraph.clock(appGraph), ApplicationGraph.javascriptEngine(appGraph), signalCollector, flagReader));

		// Receives its own RenderTimeoutFactory.create() result in addition to the shared
		// webViewRendererCore.
		this.firstPartyRenderer = new FirstPartyRendererFactory(cookieStore, ApplicationGraph.clock(appGraph), deviceInfoProvider, ApplicationGraph.renderingConfig(appGraph), componentInstance, webViewRendererCore, RenderTimeoutFactory.create());

		this.deviceScreen = new DeviceScreenFactory(deviceModule);

		this.clientRendererOptions = new ClientRendererOptionsFactory(clientInfo);

		// Reuses pingSender and sessionState, the same fields that renderingPipeline receives.
		this.recursiveRenderer = new RecursiveRendererFactory(ApplicationGraph.adRequestConfig(appGraph), deviceScreen, clientRendererOptions, deviceLocale, pingSender, sessionState);

		// The size 4 matches the four puts, and the string keys are the only handle on each
		// renderer. rendererSelector receives the whole map.
		DependencyMapBuilder rendererMap = DependencyMaps.builder(4);
		rendererMap.put("ThirdPartyRenderer", thirdPartyRenderer);
		rendererMap.put("RtbRendererRewarded", rtbRewardedRenderer);
		rendererMap.put("FirstPartyRenderer", firstPartyRenderer);
		rendererMap.put("RecursiveRenderer", recursiveRenderer);
		this.renderersByName = rendererMap.build();

		this.rendererSelector = SingletonCache.wrap(new RendererSelectorFactory(renderersByName));

		// Brings together the event emitter, ping sender, client listener registry, renderer
		// manager, renderer selector and session state. It is passed to adClient.
		this.renderingPipeline = new RenderingPipelineFactory(ApplicationGraph.context(appGraph), adEventEmitter, pingSender, clientListenerRegistry, rendererManager, ApplicationGraph.requestSerializer(appGraph), rendererSelector, ExecutorBinding.create(), ApplicationGraph.scheduledExecutor(appGraph), sessionState, behaviorRunner);

		this.adFetchedListener = new AdFetchedListenerFactory(adFetchModule, advertisingIdCache);

		this.signalFetchedListener = SingletonCache.wrap(new SignalFetchedListenerFactory(signalRequester, ExecutorBinding.create()));

		// Declared with 2 elements and no collections. Only fetchListenerRegistry consumes the
		// set.
		DependencySetBuilder fetchListenerSet = DependencySets.builder(2, 0);
		fetchListenerSet.addElement(adFetchedListener);
		fetchListenerSet.addElement(signalFetchedListener);
		this.fetchListeners = fetchListenerSet.build();

		this.fetchListenerRegistry = SingletonCache.wrap(new FetchListenerRegistryFactory(fetchListeners));

		// Bound to a null value.
		this.requestOverride = ConstantDependency.ofNullable(null);

		// networkStateReader and adRequestClient feed adRequestExecutor, while
		// networkRequestRunner reuses the same adRequestClient field.
		this.networkStateReader = new NetworkStateReaderFactory(ApplicationGraph.context(appGraph));

		// networkTimeout is shared by adRequestClient and prefetchClient.
		this.networkTimeout = new NetworkTimeoutFactory(ApplicationGraph.requestTimeoutConfig(appGraph));

		this.adRequestClient = new AdRequestClientFactory(ApplicationGraph.context(appGraph), ExecutorBinding.create(), UrlConnectionOpeners.create(), ApplicationGraph.cookieManager(appGraph), networkTimeout, ApplicationGraph.storageAccess(appGraph), ResponseParsers.create(), ApplicationGraph.preferences(appGraph));

		this.adRequestExecutor = new AdRequestExecutorFactory(ExecutorBinding.create(), networkStateReader, adRequestClient, ApplicationGraph.preferences(appGraph), ApplicationGraph.context(appGraph), ApplicationGraph.clock(appGraph));

		this.requestCookieHeader = new RequestCookieHeaderFactory(cookieStore);

		// Receives its own SchedulerBinding.create() and ExecutorBinding.create() results, plus
		// the cookie header built from cookieStore.
		this.networkRequestRunner = new NetworkRequestRunnerFactory(SchedulerBinding.create(), ExecutorBinding.create(), requestCookieHeader, adRequestClient);

		// Also reads adCache and behaviorRunner, so network fetches share those objects with the
		// cache and preload paths.
		this.networkAdSource = new NetworkAdSourceFactory(ApplicationGraph.context(appGraph), deviceInfoProvider, networkRequestRunner, ExecutorBinding.create(), ApplicationGraph.scheduledExecutor(appGraph), adCache, behaviorRunner);

		// Unlike the other maps, this one is built with LazyDependencyMaps and holds one entry,
		// under the key Network. The size 1 matches the single put.
		LazyDependencyMapBuilder adSourceMap = LazyDependencyMaps.builder(1);
		adSourceMap.put("Network", networkAdSource);
		this.adSourcesByName = adSourceMap.build();

		// From here to failureListeners, each factory is a failure-path twin of a success-path one
		// built earlier, reusing the same shared inputs.
		this.adFetchFailedListener = new AdFetchFailedListenerFactory(adFetchModule, advertisingIdCache);

		this.signalFailedListener = SingletonCache.wrap(new SignalFailedListenerFactory(signalRequester, ExecutorBinding.create()));

		// Draws on device info, clock, UI thread handler, screen metrics, preferences and
		// deviceStatus. Only requestTrackerListener consumes it.
		this.requestTracker = SingletonCache.wrap(new RequestTrackerFactory(ApplicationGraph.context(appGraph), deviceInfoProvider, ApplicationGraph.clock(appGraph), ApplicationGraph.uiThreadHandler(appGraph), ApplicationGraph.screenMetrics(appGraph), ApplicationGraph.preferences(appGraph), deviceStatus));

		this.requestTrackerListener = SingletonCache.wrap(new RequestTrackerListenerFactory(requestTrackingModule, requestTracker));

		this.requestParamsFailureListener = SingletonCache.wrap(new RequestParamsFailureListenerFactory(requestParamsReader, ExecutorBinding.create(), cacheEventReporter));

		this.adFailedListeners = new AdFailedListenersFactory(requestEventModule, requestEventSource, ExecutorBinding.create());

		this.clientAdFailedListeners = new ClientAdFailedListenersFactory(clientInfo);

		this.signalStoreFailureListener = new SignalStoreFailureListenerFactory(signalStore, ExecutorBinding.create());

		this.networkLocationReader = new NetworkLocationReaderFactory(ApplicationGraph.context(appGraph), ApplicationGraph.locationProvider(appGraph));

		this.networkLocationListener = SingletonCache.wrap(new NetworkLocationListenerFactory(networkLocationReader, ExecutorBinding.create()));

		// Declared with 6 elements and 2 collections. The elements are adFetchFailed,
		// signalFailed, requestTracker, requestParamsFailure, signalStoreFailure and
		// networkLocation, and the collections are adFailedListeners and clientAdFailedListeners.
		DependencySetBuilder failureListenerSet = DependencySets.builder(6, 2);
		failureListenerSet.addElement(adFetchFailedListener);
		failureListenerSet.addElement(signalFailedListener);
		failureListenerSet.addElement(requestTrackerListener);
		failureListenerSet.addElement(requestParamsFailureListener);
		failureListenerSet.addCollection(adFailedListeners);
		failureListenerSet.addCollection(clientAdFailedListeners);
		failureListenerSet.addElement(signalStoreFailureListener);
		failureListenerSet.addElement(networkLocationListener);
		this.failureListeners = failureListenerSet.build();

		// Left unwrapped. The same field object goes to both adSourceRouter and prefetchAdSource.
		this.failureListenerRegistry = new FailureListenerRegistryFactory(failureListeners);

		// Routes through the one-entry lazy map of named sources, and reports through
		// failureListenerRegistry.
		this.adSourceRouter = new AdSourceRouterFactory(adSourcesByName, ExecutorBinding.create(), failureListenerRegistry);

		// The offline chain runs reader, then loader, then source, each taking the one before it.
		this.offlineBufferReader = new OfflineBufferReaderFactory(ApplicationGraph.context(appGraph), ApplicationGraph.scheduledExecutor(appGraph));

		this.offlineBufferLoader = new OfflineBufferLoaderFactory(SchedulerBinding.create(), ExecutorBinding.create(), offlineBufferReader);

		// Emits through the shared adEventEmitter. It is the offline source passed to adClient.
		this.offlineAdSource = new OfflineAdSourceFactory(ExecutorBinding.create(), offlineBufferLoader, adEventEmitter);

		// The prefetch chain runs reader and client, then loader, then source.
		this.prefetchReader = new PrefetchReaderFactory(ApplicationGraph.context(appGraph), ApplicationGraph.scheduledExecutor(appGraph));

		this.prefetchClient = new PrefetchClientFactory(ApplicationGraph.context(appGraph), ApplicationGraph.networkType(appGraph), ApplicationGraph.carrierInfo(appGraph), ResponseParsers.create(), networkTimeout, ExecutorBinding.create(), UrlConnectionOpeners.create());

		this.prefetchLoader = new PrefetchLoaderFactory(SchedulerBinding.create(), ExecutorBinding.create(), prefetchReader, prefetchClient);

		// The only ad source besides adSourceRouter that takes failureListenerRegistry.
		this.prefetchAdSource = new PrefetchAdSourceFactory(failureListenerRegistry, prefetchLoader, adEventEmitter, deviceInfoProvider, ApplicationGraph.clock(appGraph), ApplicationGraph.preferences(appGraph), behaviorRunner, ApplicationGraph.context(appGraph), ExecutorBinding.create());

		// Top-level client assembled from almost every pipeline above. Only getAdClient exposes
		// it, through get().
		this.adClient = SingletonCache.wrap(new AdClientFactory(adLoader, deviceInfoProvider, adEventEmitter, settingsHandler, renderingPipeline, fetchListenerRegistry, requestOverride, adRequestExecutor, adRequestAssembler, ExecutorBinding.create(), adSourceRouter, sessionState, offlineAdSource, prefetchAdSource));

		// From here on, the fields serve opened, closed, clicked, impression, reward, video, paid,
		// swipe, adapter, full-screen and overlay events. Most of them are exposed only through
		// the static accessors below.
		this.adOpenedListeners = new AdOpenedListenersFactory(requestEventModule, requestEventSource, ExecutorBinding.create());

		this.clientAdOpenedListeners = new ClientAdOpenedListenersFactory(clientInfo);

		this.adOpenedFetchListener = new AdOpenedFetchListenerFactory(adFetchModule, advertisingIdCache);

		this.adClosedListeners = new AdClosedListenersFactory(requestEventModule, requestEventSource, ExecutorBinding.create());

		this.clientAdClosedListeners = new ClientAdClosedListenersFactory(clientInfo);

		// appEventListener is the only consumer of this relay.
		this.appEventRelay = SingletonCache.wrap(AppEventRelayFactory.create());

		this.appEventListener = new AppEventListenerFactory(appEventRelay);

		this.deviceOrientation = new DeviceOrientationFactory(deviceModule);

		// adClickedFetchListener, signalClickListener and the two clicked listener factories form
		// the click group. Each is exposed by its own static accessor.
		this.adClickedFetchListener = new AdClickedFetchListenerFactory(adFetchModule, advertisingIdCache);

		this.signalClickListener = SingletonCache.wrap(new SignalClickListenerFactory(signalRequester, ExecutorBinding.create()));

		this.adClickedListeners = new AdClickedListenersFactory(requestEventModule, requestEventSource, ExecutorBinding.create());

		this.clientAdClickedListeners = new ClientAdClickedListenersFactory(clientInfo);

		this.clientAdImpressionListeners = new ClientAdImpressionListenersFactory(clientInfo);

		this.adImpressionFetchListener = new AdImpressionFetchListenerFactory(adFetchModule, advertisingIdCache);

		this.signalImpressionListener = SingletonCache.wrap(new SignalImpressionListenerFactory(signalRequester, ExecutorBinding.create()));

		this.adImpressionListeners = new AdImpressionListenersFactory(requestEventModule, requestEventSource, ExecutorBinding.create());

		this.clientAdLeftApplicationListeners = new ClientAdLeftApplicationListenersFactory(clientInfo);

		this.clientVideoListeners = new ClientVideoListenersFactory(clientInfo);

		this.clientRewardListeners = new ClientRewardListenersFactory(clientInfo);

		// Within the reward group, adRewardFetchListener, signalRewardListener and
		// requestParamsRewardListener are wrapped with SingletonCache. The two impression fetch
		// and open fetch factories are not.
		this.adRewardFetchListener = SingletonCache.wrap(new AdRewardFetchListenerFactory(adFetchModule, advertisingIdCache));

		this.signalRewardListener = SingletonCache.wrap(new SignalRewardListenerFactory(signalRequester, ExecutorBinding.create()));

		this.requestParamsRewardListener = SingletonCache.wrap(new RequestParamsRewardListenerFactory(requestParamsReader, ExecutorBinding.create(), cacheEventReporter));

		this.adRewardListeners = new AdRewardListenersFactory(requestEventModule, requestEventSource, ExecutorBinding.create());

		this.clientAdMetadataListeners = new ClientAdMetadataListenersFactory(clientInfo);

		this.clientAppEventListeners = new ClientAppEventListenersFactory(clientInfo);

		// A second listener on the shared adPreloader, next to adPreloaderListener in
		// clientListeners.
		this.adPreloaderEventListener = SingletonCache.wrap(new AdPreloaderEventListenerFactory(adPreloader, ExecutorBinding.create()));

		this.adVideoListeners = new AdVideoListenersFactory(requestEventModule, requestEventSource, ExecutorBinding.create());

		this.clientVideoLifecycleListeners = new ClientVideoLifecycleListenersFactory(clientInfo);

		// Declared with no elements and 2 collections, matching the two addCollection calls. It
		// combines SDK-side and client-side video lifecycle listeners.
		DependencySetBuilder videoListenerSet = DependencySets.builder(0, 2);
		videoListenerSet.addCollection(adVideoListeners);
		videoListenerSet.addCollection(clientVideoLifecycleListeners);
		this.videoListeners = videoListenerSet.build();

		// videoListenerRegistryOf exposes this registry.
		this.videoListenerRegistry = SingletonCache.wrap(new VideoListenerRegistryFactory(videoListeners));

		this.clientPaidEventListeners = new ClientPaidEventListenersFactory(clientInfo);

		this.clientSwipeListeners = new ClientSwipeListenersFactory(clientInfo);

		this.clientImpressionRecordedListeners = new ClientImpressionRecordedListenersFactory(clientInfo);

		this.clientAdapterListeners = new ClientAdapterListenersFactory(clientInfo);

		// Declared with no elements and 1 collection. It wraps clientAdapterListeners for
		// adapterListenerRegistry.
		DependencySetBuilder adapterListenerSet = DependencySets.builder(0, 1);
		adapterListenerSet.addCollection(clientAdapterListeners);
		this.adapterListeners = adapterListenerSet.build();

		this.adapterListenerRegistry = SingletonCache.wrap(new AdapterListenerRegistryFactory(adapterListeners));

		this.clientFullScreenListeners = new ClientFullScreenListenersFactory(clientInfo);

		this.clientOverlayListeners = new ClientOverlayListenersFactory(clientInfo);
	}

	/**
	 * Resolves the wrapped registry by calling get() and casting the result.
	 */
	@Override
	public final ListenerRegistry getClientListenerRegistry() {
		return (ListenerRegistry) clientListenerRegistry.get();
	}
	/**
	 * Each call builds a new AdSubcomponentImpl from the graph, this component and the two
	 * modules. Its fifth argument is null.
	 */
	@Override
	public final AdSubcomponent createSubcomponent(AdRequestModule requestModule, AdRendererModule rendererModule) {
		return new AdSubcomponentImpl(appGraph, self, requestModule, rendererModule, null);
	}
	/**
	 * Resolves the wrapped adClient by calling get() and casting the result. Per the earlier
	 * comment, this getter is the only exposure.
	 */
	@Override
	public final AdClient getAdClient() {
		return (AdClient) adClient.get();
	}
	@Override
	public final BehaviorRunner getBehaviorRunner() { return (BehaviorRunner) behaviorRunner.get(); }
	@Override
	public final RequestHeadersCallback getRequestHeadersCallback() { return clientInfo.requestHeadersCallback(); }
	/**
	 * Calls the static DeviceInfoFactory.provide on deviceModule directly, without going through
	 * the deviceInfoProvider field.
	 */
	@Override
	public final DeviceInfo getDeviceInfo() { return DeviceInfoFactory.provide(deviceModule); }

	/**
	 * Resolves signalStore from the given component and takes the shared background runner, which
	 * Checks.notNull checks before a new SignalStoreTask is built from the two.
	 */
	public static SignalStoreTask newSignalStoreTask(AppComponent component) {
		SignalStore store = (SignalStore) component.signalStore.get();
		TaskRunner runner = SharedExecutors.background;
		Checks.notNull(runner);
		return new SignalStoreTask(store, runner);
	}
	/**
	 * Each static accessor returns the raw Dependency field without calling get(), so the caller
	 * decides when to resolve it.
	 */
	public static Dependency devicePropertiesOf(AppComponent component) { return
			component.deviceProperties;
	}
	public static Dependency deviceStatusOf(AppComponent component) { return
			component.deviceStatus;
	}
	public static Dependency deviceInfoProviderOf(AppComponent component) { return
			component.deviceInfoProvider;
	}
	public static Dependency clientSwipeListenersOf(AppComponent component) { return
			component.clientSwipeListeners;
	}
	public static Dependency rendererRegistryOf(AppComponent component) { return
			component.rendererRegistry;
	}
	public static Dependency rendererManagerOf(AppComponent component) { return
			component.rendererManager;
	}
	/**
	 * The one accessor that returns the module itself rather than a Dependency.
	 */
	public static ClientInfoModule clientInfoOf(AppComponent component) { return
			component.clientInfo;
	}
	public static Dependency adapterListenerRegistryOf(AppComponent component) { return
			component.adapterListenerRegistry;
	}
	public static Dependency videoListenerRegistryOf(AppComponent component) { return
			component.videoListenerRegistry;
	}
	/**
	 * These opened, closed, reward, impression and clicked accessors return the factories built
	 * from requestEventModule and requestEventSource.
	 */
	public static Dependency adClosedListenersOf(AppComponent component) { return
			component.adClosedListeners;
	}
	public static Dependency adOpenedListenersOf(AppComponent component) { return
			component.adOpenedListeners;
	}
	public static Dependency adRewardListenersOf(AppComponent component) { return
			component.adRewardListeners;
	}
	public static Dependency adImpressionListenersOf(AppComponent component) { return
			component.adImpressionListeners;
	}
	public static Dependency adClickedListenersOf(AppComponent component) { return
			component.adClickedListeners;
	}
	/**
	 * These return the four fetch listener factories built on adFetchModule and
	 * advertisingIdCache.
	 */
	public static Dependency adImpressionFetchListenerOf(AppComponent component) { return
			component.adImpressionFetchListener;
	}
	public static Dependency adOpenedFetchListenerOf(AppComponent component) { return
			component.adOpenedFetchListener;
	}
	public static Dependency adClickedFetchListenerOf(AppComponent component) { return
			component.adClickedFetchListener;
	}
	public static Dependency adRewardFetchListenerOf(AppComponent component) { return
			component.adRewardFetchListener;
	}
	public static Dependency behaviorRunnerOf(AppComponent component) { return
			component.behaviorRunner;
	}
	public static Dependency webViewCacheOf(AppComponent component) { return
			component.webViewCache;
	}
	public static Dependency appEventListenerOf(AppComponent component) { return
			component.appEventListener;
	}
	public static Dependency clientAdOpenedListenersOf(AppComponent component) { return
			component.clientAdOpenedListeners;
	}
	public static Dependency clientAppEventListenersOf(AppComponent component) { return
			component.clientAppEventListeners;
	}
	public static Dependency clientPaidEventListenersOf(AppComponent component) { return
			component.clientPaidEventListeners;
	}
	public static Dependency clientOverlayListenersOf(AppComponent component) { return
			component.clientOverlayListeners;
	}
	public static Dependency sessionStateOf(AppComponent component) { return
			component.sessionState;
	}
	/**
	 * These return the signal listeners that share signalRequester.
	 */
	public static Dependency signalImpressionListenerOf(AppComponent component) { return
			component.signalImpressionListener;
	}
	public static Dependency signalClickListenerOf(AppComponent component) { return
			component.signalClickListener;
	}
	public static Dependency signalRewardListenerOf(AppComponent component) { return
			component.signalRewardListener;
	}
	/**
	 * Returns the cookieStore field shared by most of the cookie, signal and renderer factories.
	 */
	public static Dependency cookieStoreOf(AppComponent component) { return
			component.cookieStore;
	}
	public static Dependency requestParamsRewardListenerOf(AppComponent component) { return
			component.requestParamsRewardListener;
	}
	public static Dependency clientAdLeftApplicationListenersOf(AppComponent component) { return
			component.clientAdLeftApplicationListeners;
	}
	public static Dependency clientImpressionRecordedListenersOf(AppComponent component) { return
			component.clientImpressionRecordedListeners;
	}
	public static Dependency clientAdClickedListenersOf(AppComponent component) { return
			component.clientAdClickedListeners;
	}
	public static Dependency clientAdClosedListenersOf(AppComponent component) { return
			component.clientAdClosedListeners;
	}
	public static Dependency clientAdMetadataListenersOf(AppComponent component) { return
			component.clientAdMetadataListeners;
	}
	public static Dependency clientAdImpressionListenersOf(AppComponent component) { return
			component.clientAdImpressionListeners;
	}
	public static Dependency clientRewardListenersOf(AppComponent component) { return
			component.clientRewardListeners;
	}
	public static Dependency sessionTrackerOf(AppComponent component) { return
			component.sessionTracker;
	}
	public static Dependency adPreloaderEventListenerOf(AppComponent component) { return
			component.adPreloaderEventListener;
	}
	public static Dependency clientFullScreenListenersOf(AppComponent component) { return
			component.clientFullScreenListeners;
	}
	public static Dependency clientVideoListenersOf(AppComponent component) { return
			component.clientVideoListeners;
	}
	/**
	 * deviceOrientation is built from deviceModule and has no consumer inside the constructor.
	 * This accessor is how it leaves the component.
	 */
	public static Dependency deviceOrientationOf(AppComponent component) { return
			component.deviceOrientation;
	}
	/**
	 * Returns the single eventBus field that the collector, dispatcher, session signal and request
	 * assembler were all built on.
	 */
	public static Dependency eventBusOf(AppComponent component) { return
			component.eventBus;
	}
}
