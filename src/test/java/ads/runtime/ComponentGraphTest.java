/*
 * Checks the wiring of three components built by hand from module instances, with some constructor
 * arguments passed as null. The first test builds the app, ads and per-ad components and sessions
 * on them. It then asserts scoping, set sizes and map contents. The second test covers instance
 * bindings and providers that cache.
 */
package ads.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class ComponentGraphTest {
    /**
     * JUnit makes a new instance of the test class for each test method, so each test gets a fresh
     * app component.
     */
    private final AppComponent app = new AppComponent(new ApplicationGraph(), new AdFetchModule(), new AppStateModule(),
            new RequestTrackingModule(), new RequestEventModule(), new ClientInfoModule(), new DeviceModule(), new PingModule(),
            new RendererModule(), null, null, new ComponentOptions());

    @Test
    public void componentsAndSessionsBuildOnTheAppGraph() {
        AdsComponent ads = new AdsComponent(app, new AdapterModule(), new DeviceIdModule(), new HttpModule(), new ListenerModule(),
                new RendererModule(), new NetworkModule(), new UiModule(), new PolicyModule(), null, null, new SessionModule());
        AdComponent ad = new AdComponent(app, new EnvironmentModule(), new RequestModule(), new EventModule(), new ExecutorModule(),
                new ContextModule(), new LoggerModule(), new SessionModule(), new FormatModule(), new OptionsModule(), null, null,
                new ComponentModule());
        // Only non-null results are checked; the contents of the sessions are not inspected.
        assertNotNull(ads.newAdSession(new SessionRequestModule(), new SessionEventModule(), new SessionConfigModule()));
        assertNotNull(ad.createSession(new SessionRequest(), new SessionListener()));

        // Scoped providers hand out one instance, though their factories make a new one on each get().
        assertSame(app.getAdClient(), app.getAdClient());
        assertSame(ads.getSignalStore(), ads.getSignalStore());
        assertSame(ad.getClient(), ad.getClient());

        // Set providers: 35 single sources plus the one member of a collection source.
        assertEquals(36, ((Set<?>) app.signalSources.get()).size());
        assertEquals(36, ((Set<?>) ads.signalSourceSet.get()).size());
        assertEquals(36, ((Set<?>) ad.signalSetProvider.get()).size());
        Set<?> listeners = (Set<?>) app.adEventListeners.get();
        assertEquals(4, listeners.size());
        // The set holds the very object app.executor gives, so that binding is shared into the set
        // and not copied.
        assertTrue(listeners.contains(app.executor.get()));

        // Map providers yield each key's value; the lazy "Network" maps yield the provider itself.
        Map<?, ?> renderers = (Map<?, ?>) app.renderersByName.get();
        // Comparing List.copyOf of the key set checks the order as well as the names, so the map
        // must keep insertion order.
        assertEquals(List.of("ThirdPartyRenderer", "RtbRendererRewarded", "FirstPartyRenderer", "RecursiveRenderer"),
                List.copyOf(renderers.keySet()));
        assertSame(app.signalsHandler.get(), ((Map<?, ?>) app.handlersByType.get()).get(HandlerType.SIGNALS));
        assertSame(ad.signalSourceProvider.get(), ((Map<?, ?>) ad.signalMapProvider.get()).get(SourceType.SIGNALS));
        assertSame(app.networkAdSource, ((Map<?, ?>) app.adSourcesByName.get()).get("Network"));
        assertSame(ads.networkAdapterProvider, ((Map<?, ?>) ads.networkMap.get()).get("Network"));
        assertSame(ad.networkAdapterProvider, ((Map<?, ?>) ad.adapterMapProvider.get()).get("Network"));
    }

    @Test
    public void instanceBindingsTakeNullOnlyWhenNullableAndCachingAsksOnce() {
        assertNull(app.adUnitConfig.get());
        // The component is bound as an instance of itself and comes back as the same object.
        assertSame(app, app.componentInstance.get());
        // Unlike adUnitConfig above, InstanceProvider.of rejects a null argument with
        // NullPointerException.
        assertThrows(NullPointerException.class, () -> InstanceProvider.of(null));

        // A one-element array lets the lambda count its calls, since a Java lambda can capture
        // only effectively final locals.
        int[] calls = {0};
        Dependency cached = ScopedProvider.wrap(() -> {
            calls[0]++;
            return null;
        });
        assertNull(cached.get());
        assertNull(cached.get());
        // Two gets but one factory call: ScopedProvider keeps even a null result instead of asking
        // again.
        assertEquals(1, calls[0]);
        // Wrapping an already cached dependency returns it unchanged instead of adding another
        // layer.
        assertSame(cached, SingletonCache.wrap(cached));
    }
}
