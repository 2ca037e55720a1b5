/*
 * Builds and holds one graph of Provider objects for ad loading and rendering. It combines the
 * modules passed to the constructor with shared providers read from an AppComponent through that
 * class's static accessor methods. The constructor assigns every field in dependency order, so
 * each factory receives only providers created on earlier lines. Several providers are first
 * gathered into sets, or into maps keyed by enum or string, before being handed to the factories
 * that consume them. The overridden methods read the top-level objects out of their providers and
 * cast them, and createSession builds a new AdSessionComponent around this instance. The static
 * getters expose selected providers and the context module to code that holds only an AdComponent
 * reference.
 */
package ads.runtime;

public final class AdComponent extends AdComponentBase {
  /**
   * Holds the same object as this. createSession passes it to each AdSessionComponent it builds;
   * by then the constructor has finished and every field below is assigned.
   */
  public final AdComponent selfRef;
  /**
   * The constructor reads shared providers from it through static AppComponent methods, and
   * createSession hands the same reference to new sessions.
   */
  public final AppComponent appComponent;
  /**
   * This is the only constructor module kept as a field, and getContextHolder returns it. The
   * constructor passes it to TimerFactory, RendererRegistryFactory, RecursiveContextFactory and
   * each Context...Factory built after the signal providers. ContextSignalFactory instead reads
   * AppComponent.contextProvider.
   */
  public final ContextModule contextHolder;
  /**
   * All provider fields are final and are assigned only in the constructor. The order that matters
   * is the order of assignment there, because a factory can only be given a provider whose field
   * is already assigned.
   */
  public final Provider sessionProvider;
  public final Provider requestProvider;
  public final Provider cacheProvider;
  public final Provider configProvider;
  public final Provider loaderProvider;
  public final Provider bridgeConfigProvider;
  public final Provider bridgeProvider;
  public final Provider webViewProvider;
  public final Provider dataProvider;
  public final Provider storageProvider;
  public final Provider fetchProvider;
  public final Provider cacheReadProvider;
  public final Provider pathProvider;
  public final Provider urlProvider;
  public final Provider policyProvider;
  public final Provider reportProvider;
  public final Provider eventProvider;
  public final Provider timerProvider;
  public final Provider listProvider;
  public final Provider queueProvider;
  /**
   * These two are the values of signalMapProvider, keyed by SourceType.SIGNALS and
   * SourceType.RENDERER.
   */
  public final Provider signalSourceProvider;
  public final Provider rendererSourceProvider;
  public final Provider signalMapProvider;
  public final Provider rendererRouter;
  public final Provider sourceChainProvider;
  public final Provider settingsProvider;
  public final Provider rendererProvider;
  public final Provider lookupProvider;
  public final Provider callbackProvider;
  public final Provider adRequestProvider;
  public final Provider requestBuilderProvider;
  public final Provider idProvider;
  public final Provider hostRegistry;
  public final Provider configWrapperProvider;
  public final Provider configHolderProvider;
  public final Provider pipelineProvider;
  public final Provider pipelineRunnerProvider;
  public final Provider compositeSetProvider;
  public final Provider setHolder;
  public final Provider uiProvider;
  public final Provider cookieProvider;
  public final Provider observerProvider;
  public final Provider eventSinkProvider;
  public final Provider transformProvider;
  public final Provider stateProvider;
  public final Provider stateWrapperProvider;
  public final Provider tokenFactoryProvider;
  public final Provider sessionTokenProvider;
  public final Provider wrapperProvider;
  public final Provider frameworkProvider;
  public final Provider adLoaderProvider;
  public final Provider logSinkProvider;
  public final Provider clockSetProvider;
  /**
   * The fields from here to memorySignalProvider are the add entries of signalSetProvider, apart
   * from loggerSettingProvider, settingsStoreProvider, layoutProvider and extensionConfigProvider,
   * which are only inputs to other signal providers.
   */
  public final Provider clockSignalProvider;
  public final Provider deviceSignalProvider;
  public final Provider cookieSignalProvider;
  public final Provider clockSetSignalProvider;
  public final Provider loggerSettingProvider;
  public final Provider loggerSignalProvider;
  public final Provider contextSignalProvider;
  public final Provider observerSignalProvider;
  public final Provider signalConfigProvider;
  public final Provider dataSignalProvider;
  public final Provider appInfoSignalProvider;
  public final Provider settingsStoreProvider;
  public final Provider settingsSignalProvider;
  public final Provider localeSignalProvider;
  public final Provider packageSignalProvider;
  public final Provider timeSignalProvider;
  public final Provider permissionSignalProvider;
  public final Provider batterySignalProvider;
  public final Provider browserSignalProvider;
  public final Provider audioSignalProvider;
  public final Provider layoutProvider;
  public final Provider layoutSignalProvider;
  public final Provider storageSignalProvider;
  public final Provider extensionConfigProvider;
  public final Provider extensionSignalProvider;
  public final Provider configSignalProvider;
  public final Provider requestSignalProvider;
  public final Provider inspectorSignalProvider;
  public final Provider cookieStateSignalProvider;
  public final Provider dataStateSignalProvider;
  public final Provider audioStateSignalProvider;
  public final Provider querySignalProvider;
  public final Provider connectivitySignalProvider;
  public final Provider memorySignalProvider;
  public final Provider signalSetProvider;
  public final Provider clientProvider;
  public final Provider signalCollectorProvider;
  public final Provider adConfigProvider;
  public final Provider pipelineConfigProvider;
  public final Provider pipelineStateProvider;
  public final Provider pipelineListenerProvider;
  public final Provider listenerSetProvider;
  public final Provider rendererRegistryProvider;
  public final Provider adRequestTaskProvider;
  /**
   * appMeasurementNpaProvider and inspectorServerDataProvider are the values of
   * primaryHandlerMapProvider. setCookieProvider through testModeProvider fill
   * secondaryHandlerMapProvider, and both maps go to handlerRegistryProvider.
   */
  public final Provider appMeasurementNpaProvider;
  public final Provider inspectorServerDataProvider;
  public final Provider primaryHandlerMapProvider;
  public final Provider setCookieProvider;
  public final Provider renderInBrowserProvider;
  public final Provider contentUrlOptedOutProvider;
  public final Provider contentVerticalOptedOutProvider;
  public final Provider consentConfigProvider;
  public final Provider inspectorGestureProvider;
  public final Provider testModeProvider;
  public final Provider secondaryHandlerMapProvider;
  public final Provider handlerRegistryProvider;
  public final Provider adapterSettingsProvider;
  public final Provider loggerStorageProvider;
  public final Provider adapterSessionProvider;
  public final Provider loggerFlagProvider;
  public final Provider requestIdProvider;
  public final Provider adRequestManagerProvider;
  public final Provider componentInstanceProvider;
  public final Provider interstitialHelperProvider;
  public final Provider layoutHelperProvider;
  /**
   * The RTB interstitial, third-party, first-party, custom, custom-tabs and recursive renderer
   * providers are the six values of rendererMapProvider.
   */
  public final Provider rtbInterstitialRendererProvider;
  public final Provider thirdPartyHelperProvider;
  public final Provider thirdPartyRendererProvider;
  public final Provider webViewCacheProvider;
  public final Provider firstPartyConfigProvider;
  public final Provider firstPartyLoaderProvider;
  public final Provider firstPartyRendererProvider;
  public final Provider customFormatProvider;
  public final Provider customHelperProvider;
  public final Provider customRendererProvider;
  public final Provider customTabsRendererProvider;
  public final Provider loggerRecursionProvider;
  public final Provider recursiveFormatProvider;
  public final Provider recursiveContextProvider;
  public final Provider recursiveRendererProvider;
  public final Provider rendererMapProvider;
  public final Provider rendererSelectorProvider;
  public final Provider adapterLoaderProvider;
  public final Provider environmentStateProvider;
  public final Provider bridgeStateProvider;
  public final Provider stateSetProvider;
  public final Provider stateListenerProvider;
  public final Provider emptyInstanceProvider;
  public final Provider mediationContextProvider;
  public final Provider mediationConfigProvider;
  public final Provider mediationClientProvider;
  public final Provider mediationLoaderProvider;
  public final Provider networkCookieProvider;
  public final Provider networkClientProvider;
  public final Provider networkAdapterProvider;
  public final Provider adapterMapProvider;
  public final Provider environmentEventProvider;
  public final Provider bridgeEventProvider;
  public final Provider eventReporterProvider;
  public final Provider eventModuleListenerProvider;
  public final Provider cacheEventProvider;
  public final Provider reportEventProvider;
  public final Provider contextEventProvider;
  public final Provider listEventProvider;
  public final Provider mediationPermissionProvider;
  public final Provider mediationEventProvider;
  public final Provider eventListenerSetProvider;
  public final Provider eventDispatcherProvider;
  public final Provider adapterDispatcherProvider;
  public final Provider bannerViewProvider;
  public final Provider bannerLoaderProvider;
  public final Provider bannerRendererProvider;
  public final Provider nativeViewProvider;
  public final Provider nativeClientProvider;
  public final Provider nativeLoaderProvider;
  public final Provider nativeRendererProvider;
  public final Provider adRendererProvider;
  /**
   * From here down, the fields are read within this class only by the static getters, except where
   * one feeds another field here. impressionTrackerProvider feeds impressionListenerProvider, the
   * report and context state providers feed stateListenerSetProvider, and
   * contextVisibilityProvider feeds visibilitySetProvider.
   */
  public final Provider reportListenerProvider;
  public final Provider contextListenerProvider;
  public final Provider environmentListenerProvider;
  public final Provider reportClickProvider;
  public final Provider contextClickProvider;
  public final Provider impressionTrackerProvider;
  public final Provider impressionListenerProvider;
  public final Provider loggerListenerProvider;
  public final Provider environmentClickProvider;
  public final Provider bridgeClickProvider;
  public final Provider reportImpressionProvider;
  public final Provider contextImpressionProvider;
  public final Provider contextAppEventProvider;
  public final Provider environmentImpressionProvider;
  public final Provider bridgeImpressionProvider;
  public final Provider reportAdEventProvider;
  public final Provider contextAdEventProvider;
  public final Provider contextRewardProvider;
  public final Provider contextMetadataProvider;
  public final Provider environmentAdEventProvider;
  public final Provider bridgeAdEventProvider;
  public final Provider cacheAdEventProvider;
  public final Provider reportRewardProvider;
  public final Provider contextVideoProvider;
  public final Provider contextPurchaseProvider;
  public final Provider pipelineEventProvider;
  public final Provider reportStateProvider;
  public final Provider contextStateProvider;
  public final Provider stateListenerSetProvider;
  public final Provider stateDispatcherProvider;
  public final Provider contextOverlayProvider;
  public final Provider contextPositionProvider;
  public final Provider contextSizeProvider;
  public final Provider contextVisibilityProvider;
  public final Provider visibilitySetProvider;
  public final Provider visibilityDispatcherProvider;
  public final Provider contextSwipeProvider;
  public final Provider contextCloseProvider;

  // Wires up the whole provider graph of this component.
  public AdComponent(AppComponent appComponent, EnvironmentModule environment, RequestModule requestSource, EventModule eventSource, ExecutorModule executor, ContextModule contextHolder, LoggerModule loggerSource, SessionModule sessionSource, FormatModule formatSource, OptionsModule optionsModule, BridgeConfig bridgeConfig, ExtensionConfig extensionConfig, ComponentModule componentModule) {
    // Assigned first, although no factory reads selfRef; the only code that later passes it on is
    // createSession.
    this.selfRef = this;
    this.appComponent = appComponent;
    this.contextHolder = contextHolder;
    // This cached session provider is built from the app-wide context and time providers.
    // requestProvider on the next line and frameworkProvider further down both take it, so it must
    // be assigned before either of them.
    sessionProvider = CachedProvider.of(new SessionFactory(AppComponent.contextProvider(appComponent), AppComponent.timeProvider(appComponent)));
    // Left unwrapped, unlike its input. It combines the requestSource module with sessionProvider
    // and later becomes the first add entry of listenerSetProvider.
    requestProvider = new RequestFactory(requestSource, sessionProvider);
    // cacheProvider is left unwrapped and is an input to both loaderProvider and adConfigProvider.
    cacheProvider = new CacheFactory(AppComponent.contextProvider(appComponent));
    // ConfigFactory.instance() needs no inputs. The cached result feeds loaderProvider,
    // pathProvider, configSignalProvider and adConfigProvider, and getConfigProvider exposes it.
    configProvider = CachedProvider.of(ConfigFactory.instance());
    // LoaderFactory takes five inputs. loaderProvider is reused later by rendererRouter and
    // firstPartyLoaderProvider, so both of those must stay below this line.
    loaderProvider = CachedProvider.of(new LoaderFactory(AppComponent.contextProvider(appComponent), cacheProvider, AppComponent.appSettingsProvider(appComponent), LoaderDefaultsFactory.instance(), configProvider));
    // InstanceProvider.ofNullable is used here because the bridgeConfig argument may be null, and
    // signalConfigProvider reads the same provider. extensionConfig and the literal null behind
    // emptyInstanceProvider go through ofNullable in the same way.
    bridgeConfigProvider = InstanceProvider.ofNullable(bridgeConfig);
    // bridgeProvider is shared, together with the background executor, by webViewProvider,
    // bridgeStateProvider and every Bridge...Factory event provider. Each of those is also wrapped
    // in CachedProvider.
    bridgeProvider = CachedProvider.of(new BridgeFactory(loaderProvider, bridgeConfigProvider));
    webViewProvider = CachedProvider.of(new WebViewFactory(bridgeProvider, BackgroundExecutorFactory.instance()));
    // dataProvider comes straight from loggerSource without CachedProvider. It is passed to many
    // factories, from fetchProvider and listProvider through the signal providers to
    // adConfigProvider, the native renderer and adRendererProvider.
    dataProvider = new DataFactory(loggerSource);
    storageProvider = CachedProvider.of(StorageFactory.instance());
    // fetchProvider combines the app fetch config and time with dataProvider, storageProvider and
    // a ClockFactory instance. cacheReadProvider, rendererProvider, frameworkProvider and
    // adRequestTaskProvider all depend on it.
    fetchProvider = CachedProvider.of(new FetchFactory(AppComponent.fetchConfigProvider(appComponent), AppComponent.timeProvider(appComponent), dataProvider, storageProvider, ClockFactory.instance()));
    cacheReadProvider = CachedProvider.of(new CacheReadFactory(fetchProvider, AppComponent.fetchConfigProvider(appComponent)));
    // Starts the chain path, then url, then policy. pathProvider depends only on configProvider,
    // and urlProvider adds the app URL config and time.
    pathProvider = CachedProvider.of(new PathFactory(configProvider));
    urlProvider = CachedProvider.of(new UrlFactory(pathProvider, AppComponent.urlConfigProvider(appComponent), AppComponent.timeProvider(appComponent)));
    // policyProvider joins cacheReadProvider with urlProvider. cacheEventProvider and
    // cacheAdEventProvider are built later from the same three inputs and are also cached.
    policyProvider = CachedProvider.of(new PolicyFactory(cacheReadProvider, BackgroundExecutorFactory.instance(), urlProvider));
    // Every factory that takes reportProvider also takes the executor module and the background
    // executor. These are EventFactory and RequestBuilderFactory here, and the ReportEvent,
    // ReportListener, ReportClick, ReportImpression, ReportAdEvent, ReportReward and ReportState
    // factories further down.
    reportProvider = CachedProvider.of(new ReportFactory(AppComponent.reportConfigProvider(appComponent), AppComponent.versionInfoProvider(appComponent)));
    eventProvider = new EventFactory(executor, reportProvider, BackgroundExecutorFactory.instance());
    // TimerFactory depends only on contextHolder and joins listenerSetProvider through addAll.
    timerProvider = new TimerFactory(contextHolder);
    // listProvider feeds queueProvider, listEventProvider and the static createListTask, which
    // casts its value to AdList.
    listProvider = CachedProvider.of(new ListFactory(AppComponent.inspectorProvider(appComponent), dataProvider, storageProvider));
    queueProvider = new QueueFactory(listProvider, BackgroundExecutorFactory.instance());
    signalSourceProvider = CachedProvider.of(SignalSourceFactory.instance());
    rendererSourceProvider = CachedProvider.of(RendererSourceFactory.instance());
    // The size argument equals the number of put calls, as in every map builder in this
    // constructor, so keep the two in step when adding keys. The finished map goes to
    // rendererRouter together with loaderProvider.
    signalMapProvider = MapProviders.builder(2)
      .put(SourceType.SIGNALS, signalSourceProvider)
      .put(SourceType.RENDERER, rendererSourceProvider)
      .build();
    rendererRouter = new RendererRouterFactory(loaderProvider, signalMapProvider);
    sourceChainProvider = CachedProvider.of(new SourceChainFactory(BackgroundExecutorFactory.instance(), rendererRouter));
    // In every SetProviders.builder call here, the first argument equals the number of add calls
    // and the second the number of addAll calls; here that is two and zero. A new entry needs the
    // matching count raised.
    settingsProvider = SetProviders.builder(2, 0)
      .add(PrimarySettingFactory.instance())
      .add(SecondarySettingFactory.instance())
      .build();
    // rendererProvider combines fetchProvider, the two-entry settings set and the app ad settings,
    // and is then passed into adRequestProvider.
    rendererProvider = CachedProvider.of(new RendererFactory(fetchProvider, settingsProvider, AppComponent.adSettingsProvider(appComponent)));
    // This one-entry set is consumed, together with pathProvider, by callbackProvider.
    lookupProvider = SetProviders.builder(1, 0)
      .add(LookupEntryFactory.instance())
      .build();
    callbackProvider = CachedProvider.of(new CallbackFactory(lookupProvider, pathProvider));
    // adRequestProvider needs both rendererProvider and callbackProvider, so those two lines must
    // come first. It is an add entry of compositeSetProvider.
    adRequestProvider = CachedProvider.of(new AdRequestFactory(rendererProvider, BackgroundExecutorFactory.instance(), callbackProvider));
    requestBuilderProvider = new RequestBuilderFactory(executor, reportProvider, BackgroundExecutorFactory.instance());
    idProvider = CachedProvider.of(IdFactory.instance());
    // Starts the chain hostRegistry, configWrapper, configHolder, pipeline, pipelineRunner.
    // configWrapperProvider is reused by pipelineConfigProvider, and idProvider is reused by
    // pipelineConfigProvider and networkAdapterProvider.
    hostRegistry = new HostRegistryFactory(AppComponent.contextProvider(appComponent));
    configWrapperProvider = new ConfigWrapperFactory(hostRegistry, AppComponent.hostConfigProvider(appComponent));
    configHolderProvider = new ConfigHolderFactory(configWrapperProvider, AppComponent.flagsProvider(appComponent));
    pipelineProvider = new PipelineFactory(idProvider, configHolderProvider);
    pipelineRunnerProvider = CachedProvider.of(new PipelineRunnerFactory(pipelineProvider, BackgroundExecutorFactory.instance()));
    // This set reaches uiProvider only through setHolder. The whole source-chain, ad request,
    // request builder and pipeline runner subgraph must therefore be assigned before uiProvider.
    compositeSetProvider = SetProviders.builder(2, 2)
      .addAll(sourceChainProvider)
      .add(adRequestProvider)
      .addAll(requestBuilderProvider)
      .add(pipelineRunnerProvider)
      .build();
    setHolder = new SetHolderFactory(compositeSetProvider);
    // uiProvider is cached and later passed to transformProvider, adConfigProvider, the RTB
    // interstitial, third-party and custom renderer factories, adapterLoaderProvider,
    // bannerRendererProvider, nativeRendererProvider and adRendererProvider.
    uiProvider = CachedProvider.of(new UiFactory(BackgroundExecutorFactory.instance(), AppComponent.uiExecutorProvider(appComponent), setHolder));
    // cookieProvider is built from loggerSource and the app context. observerProvider builds on
    // it, and eventSinkProvider takes both, so these three lines must stay in this order.
    cookieProvider = CachedProvider.of(new CookieFactory(loggerSource, AppComponent.contextProvider(appComponent)));
    observerProvider = new ObserverFactory(cookieProvider);
    eventSinkProvider = CachedProvider.of(new EventSinkFactory(cookieProvider, observerProvider));
    transformProvider = CachedProvider.of(new TransformFactory(uiProvider, cookieProvider));
    // stateProvider needs only the background executor. stateWrapperProvider adds the UI executor
    // and is the single addAll entry of signalSetProvider.
    stateProvider = new StateFactory(BackgroundExecutorFactory.instance());
    stateWrapperProvider = new StateWrapperFactory(stateProvider, AppComponent.uiExecutorProvider(appComponent));
    // Starts the chain tokenFactory, sessionToken, wrapper. sessionTokenProvider is also the
    // second input of every Environment...Factory, which takes it alongside the environment
    // module.
    tokenFactoryProvider = CachedProvider.of(new TokenSourceFactory(AppComponent.adSettingsProvider(appComponent), AppComponent.timeProvider(appComponent), dataProvider));
    sessionTokenProvider = CachedProvider.of(new SessionTokenFactory(AppComponent.adSettingsProvider(appComponent), tokenFactoryProvider));
    wrapperProvider = new WrapperFactory(loggerSource, sessionTokenProvider);
    // frameworkProvider, adLoaderProvider and logSinkProvider are the first add entries of
    // signalSetProvider. frameworkProvider needs wrapperProvider, sessionTokenProvider,
    // sessionProvider, dataProvider and fetchProvider already assigned.
    frameworkProvider = new FrameworkFactory(wrapperProvider, AppComponent.frameworkConfigProvider(appComponent), sessionTokenProvider, sessionProvider, dataProvider, fetchProvider);
    adLoaderProvider = new AdLoaderFactory(AppComponent.loaderSignalProvider(appComponent), dataProvider, AppComponent.contextProvider(appComponent), AppComponent.audioManagerProvider(appComponent));
    logSinkProvider = new LogSinkFactory(AppComponent.adSettingsProvider(appComponent), dataProvider);
    // This one-entry set holds ClockFactory.instance(). ClockFactory.instance() is also passed
    // directly to fetchProvider and several signal factories.
    clockSetProvider = SetProviders.builder(1, 0)
      .add(ClockFactory.instance())
      .build();
    clockSignalProvider = new ClockSignalFactory(BackgroundExecutorFactory.instance(), AppComponent.contextProvider(appComponent), clockSetProvider);
    deviceSignalProvider = new DeviceSignalFactory(BackgroundExecutorFactory.instance(), AppComponent.displayProvider(appComponent), AppComponent.deviceInfoProviderOf(appComponent), AppComponent.deviceStateProvider(appComponent));
    cookieSignalProvider = new CookieSignalFactory(cookieProvider, BackgroundExecutorFactory.instance());
    clockSetSignalProvider = new ClockSetSignalFactory(clockSetProvider);
    // loggerSettingProvider is only an input to loggerSignalProvider and is not itself in
    // signalSetProvider.
    loggerSettingProvider = new LoggerSettingFactory(loggerSource);
    loggerSignalProvider = new LoggerSignalFactory(BackgroundExecutorFactory.instance(), loggerSettingProvider);
    contextSignalProvider = new ContextSignalFactory(AppComponent.contextProvider(appComponent), BackgroundExecutorFactory.instance());
    observerSignalProvider = new ObserverSignalFactory(observerProvider, eventSinkProvider);
    signalConfigProvider = new SignalConfigFactory(bridgeConfigProvider);
    dataSignalProvider = new DataSignalFactory(BackgroundExecutorFactory.instance(), dataProvider, AppComponent.appSettingsProvider(appComponent), AppComponent.timeProvider(appComponent));
    appInfoSignalProvider = new AppInfoSignalFactory(BackgroundExecutorFactory.instance(), AppComponent.contextProvider(appComponent));
    // settingsStoreProvider is cached and read only by settingsSignalProvider.
    settingsStoreProvider = CachedProvider.of(new SettingsStoreFactory(AppComponent.preferencesProvider(appComponent), AppComponent.contextProvider(appComponent), BackgroundExecutorFactory.instance()));
    settingsSignalProvider = new SettingsSignalFactory(settingsStoreProvider, BackgroundExecutorFactory.instance());
    localeSignalProvider = new LocaleSignalFactory(BackgroundExecutorFactory.instance(), AppComponent.contextProvider(appComponent), AppComponent.appSettingsProvider(appComponent));
    packageSignalProvider = new PackageSignalFactory(BackgroundExecutorFactory.instance(), AppComponent.contextProvider(appComponent));
    timeSignalProvider = new TimeSignalFactory(BackgroundExecutorFactory.instance());
    permissionSignalProvider = new PermissionSignalFactory(AppComponent.permissionCheckerProvider(appComponent), BackgroundExecutorFactory.instance(), AppComponent.contextProvider(appComponent));
    batterySignalProvider = new BatterySignalFactory(BackgroundExecutorFactory.instance());
    browserSignalProvider = new BrowserSignalFactory(BackgroundExecutorFactory.instance(), AppComponent.browserConfigProvider(appComponent));
    audioSignalProvider = new AudioSignalFactory(BackgroundExecutorFactory.instance(), AppComponent.audioManagerProvider(appComponent));
    // layoutProvider is cached and shared by layoutSignalProvider and layoutHelperProvider.
    layoutProvider = CachedProvider.of(new LayoutFactory(AppComponent.displayProvider(appComponent)));
    // LayoutSignalFactory takes nine inputs, more than any other signal factory here. They are
    // both executors, a clock, the cookie, data and layout providers, and the app layout config,
    // display and window providers.
    layoutSignalProvider = new LayoutSignalFactory(BackgroundExecutorFactory.instance(), AppComponent.uiExecutorProvider(appComponent), ClockFactory.instance(), AppComponent.layoutConfigProvider(appComponent), cookieProvider, dataProvider, layoutProvider, AppComponent.displayProvider(appComponent), AppComponent.windowProvider(appComponent));
    storageSignalProvider = new StorageSignalFactory(BackgroundExecutorFactory.instance(), AppComponent.contextProvider(appComponent));
    // extensionSignalProvider on the next line is the only reader of this nullable provider.
    extensionConfigProvider = InstanceProvider.ofNullable(extensionConfig);
    extensionSignalProvider = new ExtensionSignalFactory(extensionConfigProvider);
    configSignalProvider = new ConfigSignalFactory(configProvider, storageProvider);
    requestSignalProvider = new RequestSignalFactory(BackgroundExecutorFactory.instance(), AppComponent.requestConfigProvider(appComponent), dataProvider, ClockFactory.instance());
    inspectorSignalProvider = new InspectorSignalFactory(BackgroundExecutorFactory.instance(), AppComponent.inspectorProvider(appComponent));
    cookieStateSignalProvider = new CookieStateSignalFactory(BackgroundExecutorFactory.instance(), AppComponent.uiExecutorProvider(appComponent), ClockFactory.instance(), cookieProvider, dataProvider, AppComponent.versionInfoProvider(appComponent));
    dataStateSignalProvider = new DataStateSignalFactory(BackgroundExecutorFactory.instance(), dataProvider);
    audioStateSignalProvider = new AudioStateSignalFactory(AppComponent.contextProvider(appComponent), AppComponent.audioManagerProvider(appComponent), AppComponent.uiExecutorProvider(appComponent), BackgroundExecutorFactory.instance());
    querySignalProvider = new QuerySignalFactory(BackgroundExecutorFactory.instance(), dataProvider, AppComponent.querySourceProvider(appComponent));
    connectivitySignalProvider = new ConnectivitySignalFactory(AppComponent.contextProvider(appComponent));
    memorySignalProvider = new MemorySignalFactory(AppComponent.contextProvider(appComponent), BackgroundExecutorFactory.instance(), dataProvider);
    // The set holds 35 add entries and one addAll entry, stateWrapperProvider. Two entries, the
    // loader and extra signal providers, come straight from appComponent rather than from fields.
    // Every signal provider must be assigned above this line, and the set reaches adConfigProvider
    // only through signalCollectorProvider.
    signalSetProvider = SetProviders.builder(35, 1)
      .addAll(stateWrapperProvider)
      .add(frameworkProvider)
      .add(adLoaderProvider)
      .add(logSinkProvider)
      .add(clockSignalProvider)
      .add(deviceSignalProvider)
      .add(cookieSignalProvider)
      .add(clockSetSignalProvider)
      .add(loggerSignalProvider)
      .add(contextSignalProvider)
      .add(observerSignalProvider)
      .add(signalConfigProvider)
      .add(dataSignalProvider)
      .add(appInfoSignalProvider)
      .add(settingsSignalProvider)
      .add(localeSignalProvider)
      .add(AppComponent.loaderSignalProvider(appComponent))
      .add(packageSignalProvider)
      .add(AppComponent.extraSignalProvider(appComponent))
      .add(timeSignalProvider)
      .add(permissionSignalProvider)
      .add(batterySignalProvider)
      .add(browserSignalProvider)
      .add(audioSignalProvider)
      .add(layoutSignalProvider)
      .add(storageSignalProvider)
      .add(extensionSignalProvider)
      .add(configSignalProvider)
      .add(requestSignalProvider)
      .add(inspectorSignalProvider)
      .add(cookieStateSignalProvider)
      .add(dataStateSignalProvider)
      .add(audioStateSignalProvider)
      .add(querySignalProvider)
      .add(connectivitySignalProvider)
      .add(memorySignalProvider)
      .build();
    // clientProvider is cached and shared by signalCollectorProvider, adRequestTaskProvider,
    // webViewCacheProvider, adapterLoaderProvider, networkAdapterProvider and
    // nativeRendererProvider. getClient casts its value, while getClientProvider hands out the
    // provider itself.
    clientProvider = CachedProvider.of(new ClientFactory(AppComponent.clientConfigProvider(appComponent)));
    signalCollectorProvider = new SignalCollectorFactory(AppComponent.contextProvider(appComponent), BackgroundExecutorFactory.instance(), signalSetProvider, clientProvider, AppComponent.signalSettingsProvider(appComponent));
    // AdConfigFactory takes eleven inputs, among them the UI, observer, event sink, transform,
    // config and signal collector providers. Both pipelineConfigProvider and adRendererProvider
    // depend on it.
    adConfigProvider = new AdConfigFactory(uiProvider, AppComponent.appSettingsProvider(appComponent), observerProvider, cacheProvider, AdConfigDefaultsFactory.instance(), eventSinkProvider, transformProvider, AppComponent.flagsProvider(appComponent), configProvider, signalCollectorProvider, dataProvider);
    // Starts the chain pipelineConfig, pipelineState, pipelineListener. pipelineStateProvider is
    // used again later by pipelineEventProvider.
    pipelineConfigProvider = new PipelineConfigFactory(AppComponent.contextProvider(appComponent), adConfigProvider, idProvider, configWrapperProvider, AppComponent.flagsProvider(appComponent));
    pipelineStateProvider = CachedProvider.of(new PipelineStateFactory(pipelineConfigProvider, AppComponent.flagsProvider(appComponent)));
    pipelineListenerProvider = CachedProvider.of(new PipelineListenerFactory(pipelineStateProvider, BackgroundExecutorFactory.instance()));
    // The set has five add entries and two addAll entries, eventProvider and timerProvider. Its
    // only consumer is rendererRegistryProvider.
    listenerSetProvider = SetProviders.builder(5, 2)
      .add(requestProvider)
      .add(webViewProvider)
      .add(policyProvider)
      .addAll(eventProvider)
      .addAll(timerProvider)
      .add(queueProvider)
      .add(pipelineListenerProvider)
      .build();
    // rendererRegistryProvider is cached, and getRendererRegistry casts and returns its value.
    // adapterLoaderProvider also takes it.
    rendererRegistryProvider = CachedProvider.of(new RendererRegistryFactory(contextHolder, listenerSetProvider));
    // AdRequestTaskFactory takes eight inputs, and adRendererProvider is its only consumer.
    adRequestTaskProvider = new AdRequestTaskFactory(AppComponent.versionInfoProvider(appComponent), AppComponent.contextProvider(appComponent), AppComponent.appSettingsProvider(appComponent), dataProvider, BackgroundExecutorFactory.instance(), ClockFactory.instance(), clientProvider, fetchProvider);
    appMeasurementNpaProvider = new AppMeasurementNpaHandlerFactory(AppComponent.measurementProvider(appComponent));
    inspectorServerDataProvider = new InspectorServerDataHandlerFactory(AppComponent.inspectorProvider(appComponent));
    // Two handlers keyed by name. HandlerRegistryFactory receives this map and the seven-entry one
    // below as separate arguments. Keys are distinct as written, and a new handler needs both its
    // put call and a larger builder size.
    primaryHandlerMapProvider = MapProviders.builder(2)
      .put("setAppMeasurementNPA", appMeasurementNpaProvider)
      .put("setInspectorServerData", inspectorServerDataProvider)
      .build();
    setCookieProvider = new SetCookieHandlerFactory(cookieProvider);
    renderInBrowserProvider = new RenderInBrowserHandlerFactory(AppComponent.browserConfigProvider(appComponent));
    // Among the handler factories, only contentUrlOptedOutProvider is wrapped in CachedProvider.
    contentUrlOptedOutProvider = CachedProvider.of(new ContentUrlOptedOutHandlerFactory(AppComponent.flagsProvider(appComponent)));
    contentVerticalOptedOutProvider = new ContentVerticalOptedOutHandlerFactory(AppComponent.flagsProvider(appComponent));
    consentConfigProvider = new ConsentConfigHandlerFactory(AppComponent.contextProvider(appComponent));
    inspectorGestureProvider = new InspectorGestureHandlerFactory(AppComponent.inspectorProvider(appComponent));
    testModeProvider = new TestModeHandlerFactory(AppComponent.inspectorProvider(appComponent));
    secondaryHandlerMapProvider = MapProviders.builder(7)
      .put("setCookie", setCookieProvider)
      .put("setRenderInBrowser", renderInBrowserProvider)
      .put("contentUrlOptedOutSetting", contentUrlOptedOutProvider)
      .put("contentVerticalOptedOutSetting", contentVerticalOptedOutProvider)
      .put("setAppMeasurementConsentConfig", consentConfigProvider)
      .put("setInspectorGesture", inspectorGestureProvider)
      .put("setTestMode", testModeProvider)
      .build();
    handlerRegistryProvider = new HandlerRegistryFactory(primaryHandlerMapProvider, secondaryHandlerMapProvider);
    // adapterSettingsProvider takes only app-level providers and is consumed by
    // adapterSessionProvider.
    adapterSettingsProvider = new AdapterSettingsFactory(AppComponent.adapterConfigProvider(appComponent), AppComponent.adapterListProvider(appComponent), AppComponent.signalSettingsProvider(appComponent), AppComponent.urlConfigProvider(appComponent));
    // loggerStorageProvider is cached and shared by adapterSessionProvider,
    // recursiveRendererProvider, adapterLoaderProvider and adRendererProvider.
    // getLoggerStorageProvider exposes it.
    loggerStorageProvider = CachedProvider.of(new LoggerStorageFactory(loggerSource, storageProvider));
    // This is the only use of the sessionSource module. adapterSessionProvider feeds
    // adRequestManagerProvider, recursiveRendererProvider and adapterLoaderProvider.
    adapterSessionProvider = CachedProvider.of(new AdapterSessionFactory(sessionSource, AppComponent.adSettingsProvider(appComponent), adapterSettingsProvider, loggerStorageProvider, AppComponent.adapterStateProvider(appComponent)));
    loggerFlagProvider = new LoggerFlagFactory(loggerSource);
    requestIdProvider = CachedProvider.of(RequestIdFactory.instance());
    // AdRequestManagerFactory takes nine inputs, including the cached requestIdProvider.
    // adapterLoaderProvider consumes it, and getAdRequestManagerProvider exposes it.
    adRequestManagerProvider = CachedProvider.of(new AdRequestManagerFactory(adapterSessionProvider, AppComponent.appSettingsProvider(appComponent), wrapperProvider, AppComponent.frameworkConfigProvider(appComponent), cookieProvider, loggerFlagProvider, requestIdProvider, AppComponent.adSettingsProvider(appComponent), AppComponent.preferencesProvider(appComponent)));
    // Hands this component to the helper and renderer factories below. Every field assigned after
    // this line is still null at this point, so nothing reached through this provider should read
    // those fields before the constructor returns. InstanceProvider.of is used rather than
    // ofNullable because this cannot be null.
    componentInstanceProvider = InstanceProvider.of(this);
    // Five factories take componentInstanceProvider: interstitialHelperProvider,
    // thirdPartyHelperProvider, firstPartyRendererProvider, customHelperProvider and
    // customTabsRendererProvider.
    interstitialHelperProvider = new InterstitialHelperFactory(cookieProvider, componentInstanceProvider);
    layoutHelperProvider = new LayoutHelperFactory(layoutProvider);
    // The RTB interstitial, third-party and custom renderer factories share one shape: uiProvider,
    // the app renderer config, then their own helper or format providers.
    rtbInterstitialRendererProvider = new RtbInterstitialRendererFactory(uiProvider, AppComponent.rendererConfigProvider(appComponent), interstitialHelperProvider, layoutHelperProvider);
    thirdPartyHelperProvider = new ThirdPartyHelperFactory(cookieProvider, AppComponent.appSettingsProvider(appComponent), componentInstanceProvider, BackgroundExecutorFactory.instance());
    thirdPartyRendererProvider = new ThirdPartyRendererFactory(uiProvider, AppComponent.rendererConfigProvider(appComponent), AppComponent.thirdPartyConfigProvider(appComponent), thirdPartyHelperProvider);
    // webViewCacheProvider is cached. firstPartyLoaderProvider consumes it, and
    // getWebViewCacheProvider exposes it.
    webViewCacheProvider = CachedProvider.of(new WebViewCacheFactory(AppComponent.contextProvider(appComponent), AppComponent.uiExecutorProvider(appComponent), AppComponent.webViewConfigProvider(appComponent), clientProvider));
    firstPartyConfigProvider = new FirstPartyConfigFactory(AppComponent.firstPartySettingsProvider(appComponent));
    // FirstPartyLoaderFactory takes eight inputs, including loaderProvider from the start of the
    // constructor. firstPartyRendererProvider consumes it.
    firstPartyLoaderProvider = CachedProvider.of(new FirstPartyLoaderFactory(LoaderOptionsFactories.instance(), cookieProvider, AppComponent.preferencesProvider(appComponent), webViewCacheProvider, AppComponent.appSettingsProvider(appComponent), AppComponent.loaderConfigProvider(appComponent), loaderProvider, firstPartyConfigProvider));
    firstPartyRendererProvider = new FirstPartyRendererFactory(cookieProvider, AppComponent.appSettingsProvider(appComponent), dataProvider, AppComponent.viewConfigProvider(appComponent), componentInstanceProvider, firstPartyLoaderProvider, RenderOptionsFactory.instance());
    // formatSource is used twice, here and by recursiveFormatProvider.
    customFormatProvider = new CustomFormatFactory(formatSource);
    customHelperProvider = new CustomHelperFactory(cookieProvider, componentInstanceProvider);
    customRendererProvider = new CustomRendererFactory(uiProvider, AppComponent.rendererConfigProvider(appComponent), customFormatProvider, customHelperProvider);
    customTabsRendererProvider = new CustomTabsRendererFactory(cookieProvider, AppComponent.viewConfigProvider(appComponent), componentInstanceProvider, AppComponent.browserConfigProvider(appComponent));
    // loggerRecursion, recursiveFormat and recursiveContext are each built from one module alone,
    // loggerSource, formatSource and contextHolder, and only recursiveRendererProvider consumes
    // them.
    loggerRecursionProvider = new LoggerRecursionFactory(loggerSource);
    recursiveFormatProvider = new RecursiveFormatFactory(formatSource);
    recursiveContextProvider = new RecursiveContextFactory(contextHolder);
    recursiveRendererProvider = new RecursiveRendererFactory(AppComponent.versionInfoProvider(appComponent), loggerRecursionProvider, recursiveFormatProvider, recursiveContextProvider, adapterSessionProvider, loggerStorageProvider);
    // Six renderers keyed by name, and rendererSelectorProvider is the only consumer of this map.
    // Adding a renderer means one more put call and a larger builder size; keys are distinct as
    // written.
    rendererMapProvider = MapProviders.builder(6)
      .put("RtbRendererInterstitial", rtbInterstitialRendererProvider)
      .put("ThirdPartyRenderer", thirdPartyRendererProvider)
      .put("FirstPartyRenderer", firstPartyRendererProvider)
      .put("CustomRenderer", customRendererProvider)
      .put("CustomTabsRenderer", customTabsRendererProvider)
      .put("RecursiveRenderer", recursiveRendererProvider)
      .build();
    rendererSelectorProvider = CachedProvider.of(new RendererSelectorFactory(rendererMapProvider));
    // AdapterLoaderFactory takes eleven inputs, including rendererRegistryProvider,
    // adRequestManagerProvider and rendererSelectorProvider, so this line must follow all three.
    // adRendererProvider takes it.
    adapterLoaderProvider = new AdapterLoaderFactory(AppComponent.contextProvider(appComponent), uiProvider, adapterSessionProvider, rendererRegistryProvider, adRequestManagerProvider, AppComponent.adapterStateProvider(appComponent), rendererSelectorProvider, BackgroundExecutorFactory.instance(), AppComponent.uiExecutorProvider(appComponent), loggerStorageProvider, clientProvider);
    // environmentStateProvider is left unwrapped, while bridgeStateProvider is cached. Together
    // they form stateSetProvider, which is read only by stateListenerProvider, and
    // adRendererProvider takes stateListenerProvider.
    environmentStateProvider = new EnvironmentStateFactory(environment, sessionTokenProvider);
    bridgeStateProvider = CachedProvider.of(new BridgeStateFactory(bridgeProvider, BackgroundExecutorFactory.instance()));
    stateSetProvider = SetProviders.builder(2, 0)
      .add(environmentStateProvider)
      .add(bridgeStateProvider)
      .build();
    stateListenerProvider = CachedProvider.of(new StateListenerFactory(stateSetProvider));
    // A provider over null, passed to AdRendererFactory as its seventh argument.
    emptyInstanceProvider = InstanceProvider.ofNullable(null);
    // mediationClientProvider feeds mediationLoaderProvider and networkClientProvider.
    // mediationConfigProvider is also reused by nativeClientProvider.
    mediationContextProvider = new MediationContextFactory(AppComponent.contextProvider(appComponent));
    mediationConfigProvider = new MediationConfigFactory(AppComponent.mediationSettingsProvider(appComponent));
    mediationClientProvider = new MediationClientFactory(AppComponent.contextProvider(appComponent), BackgroundExecutorFactory.instance(), TaskRunnerFactories.instance(), AppComponent.mediationVersionProvider(appComponent), mediationConfigProvider, AppComponent.mediationStateProvider(appComponent), TimeSourceFactories.instance(), AppComponent.clientConfigProvider(appComponent));
    mediationLoaderProvider = new MediationLoaderFactory(BackgroundExecutorFactory.instance(), mediationContextProvider, mediationClientProvider, AppComponent.clientConfigProvider(appComponent), AppComponent.contextProvider(appComponent), AppComponent.appSettingsProvider(appComponent));
    // Starts the chain networkCookie, networkClient, networkAdapter. The adapter ends up as the
    // single value of adapterMapProvider.
    networkCookieProvider = new NetworkCookieFactory(cookieProvider);
    networkClientProvider = new NetworkClientFactory(ScheduledExecutorFactory.instance(), BackgroundExecutorFactory.instance(), networkCookieProvider, mediationClientProvider);
    networkAdapterProvider = new NetworkAdapterFactory(AppComponent.contextProvider(appComponent), dataProvider, networkClientProvider, BackgroundExecutorFactory.instance(), AppComponent.uiExecutorProvider(appComponent), idProvider, clientProvider);
    // Uses ProviderMapProviders instead of MapProviders, with one key. adapterDispatcherProvider
    // is its only consumer.
    adapterMapProvider = ProviderMapProviders.builder(1)
      .put("Network", networkAdapterProvider)
      .build();
    // environmentEventProvider through mediationEventProvider are the entries of
    // eventListenerSetProvider. The exceptions are eventReporterProvider and
    // mediationPermissionProvider, which only feed eventModuleListenerProvider and
    // mediationEventProvider.
    environmentEventProvider = new EnvironmentEventFactory(environment, sessionTokenProvider);
    bridgeEventProvider = CachedProvider.of(new BridgeEventFactory(bridgeProvider, BackgroundExecutorFactory.instance()));
    eventReporterProvider = CachedProvider.of(new EventReporterFactory(AppComponent.contextProvider(appComponent), dataProvider, AppComponent.appSettingsProvider(appComponent), AppComponent.flagsProvider(appComponent), AppComponent.deviceInfoProviderOf(appComponent), AppComponent.clientConfigProvider(appComponent), ClockFactory.instance()));
    // This is the only use of the eventSource module.
    eventModuleListenerProvider = CachedProvider.of(new EventModuleListenerFactory(eventSource, eventReporterProvider));
    cacheEventProvider = CachedProvider.of(new CacheEventFactory(cacheReadProvider, BackgroundExecutorFactory.instance(), urlProvider));
    reportEventProvider = new ReportEventFactory(executor, reportProvider, BackgroundExecutorFactory.instance());
    contextEventProvider = new ContextEventFactory(contextHolder);
    listEventProvider = new ListEventFactory(listProvider, BackgroundExecutorFactory.instance());
    mediationPermissionProvider = new MediationPermissionFactory(AppComponent.contextProvider(appComponent), AppComponent.permissionCheckerProvider(appComponent));
    mediationEventProvider = CachedProvider.of(new MediationEventFactory(mediationPermissionProvider, BackgroundExecutorFactory.instance()));
    // The set has six add entries and two addAll entries, reportEventProvider and
    // contextEventProvider. eventDispatcherProvider wraps it and is shared by
    // adapterDispatcherProvider and nativeRendererProvider.
    eventListenerSetProvider = SetProviders.builder(6, 2)
      .add(environmentEventProvider)
      .add(bridgeEventProvider)
      .add(eventModuleListenerProvider)
      .add(cacheEventProvider)
      .addAll(reportEventProvider)
      .addAll(contextEventProvider)
      .add(listEventProvider)
      .add(mediationEventProvider)
      .build();
    eventDispatcherProvider = new EventDispatcherFactory(eventListenerSetProvider);
    adapterDispatcherProvider = new AdapterDispatcherFactory(adapterMapProvider, BackgroundExecutorFactory.instance(), eventDispatcherProvider);
    // The banner and native paths share one shape: a view, then a loader on the scheduled and
    // background executors, then a renderer. The native loader also takes nativeClientProvider.
    bannerViewProvider = new BannerViewFactory(AppComponent.contextProvider(appComponent), AppComponent.uiExecutorProvider(appComponent));
    bannerLoaderProvider = new BannerLoaderFactory(ScheduledExecutorFactory.instance(), BackgroundExecutorFactory.instance(), bannerViewProvider);
    bannerRendererProvider = new BannerRendererFactory(BackgroundExecutorFactory.instance(), bannerLoaderProvider, uiProvider);
    nativeViewProvider = new NativeViewFactory(AppComponent.contextProvider(appComponent), AppComponent.uiExecutorProvider(appComponent));
    nativeClientProvider = new NativeClientFactory(AppComponent.contextProvider(appComponent), AppComponent.nativeConfigProvider(appComponent), AppComponent.nativeStateProvider(appComponent), TimeSourceFactories.instance(), mediationConfigProvider, BackgroundExecutorFactory.instance(), TaskRunnerFactories.instance());
    nativeLoaderProvider = new NativeLoaderFactory(ScheduledExecutorFactory.instance(), BackgroundExecutorFactory.instance(), nativeViewProvider, nativeClientProvider);
    nativeRendererProvider = new NativeRendererFactory(eventDispatcherProvider, nativeLoaderProvider, uiProvider, dataProvider, AppComponent.appSettingsProvider(appComponent), AppComponent.clientConfigProvider(appComponent), clientProvider, AppComponent.contextProvider(appComponent), BackgroundExecutorFactory.instance());
    // AdRendererFactory gathers fourteen inputs from the branches above, so it must be assigned
    // after all of them. getRenderer casts its value to AdRenderer.
    adRendererProvider = CachedProvider.of(new AdRendererFactory(adRequestTaskProvider, dataProvider, uiProvider, handlerRegistryProvider, adapterLoaderProvider, stateListenerProvider, emptyInstanceProvider, mediationLoaderProvider, adConfigProvider, BackgroundExecutorFactory.instance(), adapterDispatcherProvider, loggerStorageProvider, bannerRendererProvider, nativeRendererProvider));
    // Nothing assigned from this line on is an input to an earlier factory. These lines can be
    // reordered among themselves, as long as each set is built after its entries and each
    // dispatcher after its set.
    reportListenerProvider = new ReportListenerFactory(executor, reportProvider, BackgroundExecutorFactory.instance());
    contextListenerProvider = new ContextListenerFactory(contextHolder);
    environmentListenerProvider = new EnvironmentListenerFactory(environment, sessionTokenProvider);
    reportClickProvider = new ReportClickFactory(executor, reportProvider, BackgroundExecutorFactory.instance());
    contextClickProvider = new ContextClickFactory(contextHolder);
    // impressionTrackerProvider is cached and read only by impressionListenerProvider.
    impressionTrackerProvider = CachedProvider.of(ImpressionTrackerFactory.instance());
    impressionListenerProvider = new ImpressionListenerFactory(impressionTrackerProvider);
    loggerListenerProvider = new LoggerListenerFactory(loggerSource);
    environmentClickProvider = new EnvironmentClickFactory(environment, sessionTokenProvider);
    bridgeClickProvider = CachedProvider.of(new BridgeClickFactory(bridgeProvider, BackgroundExecutorFactory.instance()));
    reportImpressionProvider = new ReportImpressionFactory(executor, reportProvider, BackgroundExecutorFactory.instance());
    contextImpressionProvider = new ContextImpressionFactory(contextHolder);
    contextAppEventProvider = new ContextAppEventFactory(contextHolder);
    environmentImpressionProvider = new EnvironmentImpressionFactory(environment, sessionTokenProvider);
    bridgeImpressionProvider = CachedProvider.of(new BridgeImpressionFactory(bridgeProvider, BackgroundExecutorFactory.instance()));
    reportAdEventProvider = new ReportAdEventFactory(executor, reportProvider, BackgroundExecutorFactory.instance());
    contextAdEventProvider = new ContextAdEventFactory(contextHolder);
    contextRewardProvider = new ContextRewardFactory(contextHolder);
    contextMetadataProvider = new ContextMetadataFactory(contextHolder);
    // Of the six providers built from the environment module, only environmentAdEventProvider is
    // wrapped in CachedProvider.
    environmentAdEventProvider = CachedProvider.of(new EnvironmentAdEventFactory(environment, sessionTokenProvider));
    bridgeAdEventProvider = CachedProvider.of(new BridgeAdEventFactory(bridgeProvider, BackgroundExecutorFactory.instance()));
    // Built from the same three inputs as policyProvider and cacheEventProvider.
    cacheAdEventProvider = CachedProvider.of(new CacheAdEventFactory(cacheReadProvider, BackgroundExecutorFactory.instance(), urlProvider));
    reportRewardProvider = new ReportRewardFactory(executor, reportProvider, BackgroundExecutorFactory.instance());
    contextVideoProvider = new ContextVideoFactory(contextHolder);
    contextPurchaseProvider = new ContextPurchaseFactory(contextHolder);
    // This is the second consumer of pipelineStateProvider, after pipelineListenerProvider.
    pipelineEventProvider = CachedProvider.of(new PipelineEventFactory(pipelineStateProvider, BackgroundExecutorFactory.instance()));
    reportStateProvider = new ReportStateFactory(executor, reportProvider, BackgroundExecutorFactory.instance());
    contextStateProvider = new ContextStateFactory(contextHolder);
    // A set with two addAll entries and no add entries; stateDispatcherProvider wraps it.
    stateListenerSetProvider = SetProviders.builder(0, 2)
      .addAll(reportStateProvider)
      .addAll(contextStateProvider)
      .build();
    stateDispatcherProvider = CachedProvider.of(new StateDispatcherFactory(stateListenerSetProvider));
    contextOverlayProvider = new ContextOverlayFactory(contextHolder);
    contextPositionProvider = new ContextPositionFactory(contextHolder);
    contextSizeProvider = new ContextSizeFactory(contextHolder);
    contextVisibilityProvider = new ContextVisibilityFactory(contextHolder);
    // A set with a single addAll entry and no add entries; visibilityDispatcherProvider wraps it.
    visibilitySetProvider = SetProviders.builder(0, 1)
      .addAll(contextVisibilityProvider)
      .build();
    visibilityDispatcherProvider = CachedProvider.of(new VisibilityDispatcherFactory(visibilitySetProvider));
    contextSwipeProvider = new ContextSwipeFactory(contextHolder);
    contextCloseProvider = new ContextCloseFactory(contextHolder);
  }

  /**
   * Builds a ListTask from the current value of listProvider, cast to AdList, and from the
   * background executor read from SharedExecutors rather than through BackgroundExecutorFactory.
   * Checks.notNull runs on the executor before the task is built. If the provider returns anything
   * other than an AdList, the cast throws ClassCastException.
   */
  public static ListTask createListTask(AdComponent component) {
    AdList list = (AdList) component.listProvider.get();
    TaskExecutor executor = SharedExecutors.background;
    Checks.notNull(executor);
    return new ListTask(list, executor);
  }

  /**
   * Returns the current value of adRendererProvider cast to AdRenderer; a value of another type
   * makes the cast throw ClassCastException.
   */
  @Override
  public final AdRenderer getRenderer() {
    return (AdRenderer) adRendererProvider.get();
  }

  /**
   * Returns the current value of rendererRegistryProvider cast to RendererRegistry.
   */
  @Override
  public final RendererRegistry getRendererRegistry() {
    return (RendererRegistry) rendererRegistryProvider.get();
  }

  /**
   * Builds a new AdSessionComponent on every call from the app component, selfRef and the caller's
   * request and listener, with null as the fifth argument.
   */
  @Override
  public final AdSession createSession(SessionRequest sessionRequest, SessionListener sessionListener) {
    return new AdSessionComponent(appComponent, selfRef, sessionRequest, sessionListener, null);
  }

  /**
   * Returns the current value of clientProvider cast to Client.
   */
  @Override
  public final Client getClient() {
    return (Client) clientProvider.get();
  }

  // Static accessors used by components created from this one.
  public static Provider getVisibilityDispatcherProvider(AdComponent component) {
    return component.visibilityDispatcherProvider;
  }

  /**
   * Returns the cached dispatcher built over the two-entry state listener set.
   */
  public static Provider getStateDispatcherProvider(AdComponent component) {
    return component.stateDispatcherProvider;
  }

  public static Provider getReportClickProvider(AdComponent component) {
    return component.reportClickProvider;
  }

  public static Provider getReportListenerProvider(AdComponent component) {
    return component.reportListenerProvider;
  }

  public static Provider getReportRewardProvider(AdComponent component) {
    return component.reportRewardProvider;
  }

  public static Provider getReportAdEventProvider(AdComponent component) {
    return component.reportAdEventProvider;
  }

  public static Provider getReportImpressionProvider(AdComponent component) {
    return component.reportImpressionProvider;
  }

  public static Provider getEnvironmentImpressionProvider(AdComponent component) {
    return component.environmentImpressionProvider;
  }

  public static Provider getEnvironmentListenerProvider(AdComponent component) {
    return component.environmentListenerProvider;
  }

  public static Provider getEnvironmentClickProvider(AdComponent component) {
    return component.environmentClickProvider;
  }

  public static Provider getEnvironmentAdEventProvider(AdComponent component) {
    return component.environmentAdEventProvider;
  }

  /**
   * Returns the provider rather than a value, unlike getClient, so the caller decides when to call
   * get.
   */
  public static Provider getClientProvider(AdComponent component) {
    return component.clientProvider;
  }

  public static Provider getWebViewCacheProvider(AdComponent component) {
    return component.webViewCacheProvider;
  }

  public static Provider getImpressionListenerProvider(AdComponent component) {
    return component.impressionListenerProvider;
  }

  public static Provider getContextListenerProvider(AdComponent component) {
    return component.contextListenerProvider;
  }

  public static Provider getContextPurchaseProvider(AdComponent component) {
    return component.contextPurchaseProvider;
  }

  public static Provider getContextOverlayProvider(AdComponent component) {
    return component.contextOverlayProvider;
  }

  public static Provider getContextCloseProvider(AdComponent component) {
    return component.contextCloseProvider;
  }

  /**
   * Returns the same cached provider that the adapter session, recursive renderer, adapter loader
   * and ad renderer factories received.
   */
  public static Provider getLoggerStorageProvider(AdComponent component) {
    return component.loggerStorageProvider;
  }

  public static Provider getBridgeImpressionProvider(AdComponent component) {
    return component.bridgeImpressionProvider;
  }

  public static Provider getBridgeClickProvider(AdComponent component) {
    return component.bridgeClickProvider;
  }

  public static Provider getBridgeAdEventProvider(AdComponent component) {
    return component.bridgeAdEventProvider;
  }

  /**
   * Returns the provider behind most cookie-based helpers and signals in the constructor.
   */
  public static Provider getCookieProvider(AdComponent component) {
    return component.cookieProvider;
  }

  public static Provider getCacheAdEventProvider(AdComponent component) {
    return component.cacheAdEventProvider;
  }

  public static Provider getContextAdEventProvider(AdComponent component) {
    return component.contextAdEventProvider;
  }

  public static Provider getContextSizeProvider(AdComponent component) {
    return component.contextSizeProvider;
  }

  public static Provider getContextImpressionProvider(AdComponent component) {
    return component.contextImpressionProvider;
  }

  public static Provider getContextClickProvider(AdComponent component) {
    return component.contextClickProvider;
  }

  public static Provider getContextVideoProvider(AdComponent component) {
    return component.contextVideoProvider;
  }

  public static Provider getContextAppEventProvider(AdComponent component) {
    return component.contextAppEventProvider;
  }

  public static Provider getContextMetadataProvider(AdComponent component) {
    return component.contextMetadataProvider;
  }

  public static Provider getStorageProvider(AdComponent component) {
    return component.storageProvider;
  }

  public static Provider getPipelineEventProvider(AdComponent component) {
    return component.pipelineEventProvider;
  }

  public static Provider getContextSwipeProvider(AdComponent component) {
    return component.contextSwipeProvider;
  }

  public static Provider getContextRewardProvider(AdComponent component) {
    return component.contextRewardProvider;
  }

  public static Provider getLoggerListenerProvider(AdComponent component) {
    return component.loggerListenerProvider;
  }

  public static Provider getConfigProvider(AdComponent component) {
    return component.configProvider;
  }

  /**
   * Returns the unwrapped provider built from loggerSource, the same one passed to many factories
   * in the constructor.
   */
  public static Provider getDataProvider(AdComponent component) {
    return component.dataProvider;
  }

  public static Provider getContextPositionProvider(AdComponent component) {
    return component.contextPositionProvider;
  }

  public static Provider getAdRequestManagerProvider(AdComponent component) {
    return component.adRequestManagerProvider;
  }

  /**
   * The only getter that returns a module instead of a Provider.
   */
  public static ContextModule getContextHolder(AdComponent component) {
    return component.contextHolder;
  }
}
