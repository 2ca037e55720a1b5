/*
 * Covers the asset-pack state rules. It checks which status changes isValidTransition allows, and
 * that getInstance returns one AssetPackManager holding the application context. It also checks
 * how PackSyncManager reconciles PackStore with the service when it is switched on. The sync test
 * wires real collaborators with an Executor that runs tasks on the calling thread, so each sync
 * has finished when setActive returns.
 */
package app.delivery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.Executor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import listeners.ListenerRegistry;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DeliveryStateTest {

    @Test
    public void stateTransitions() {
        // From final states 4 and 5 anything else; from 6 neither 6 nor 5.
        assertTrue(AssetPackUtil.isValidTransition(4, 2));
        assertFalse(AssetPackUtil.isValidTransition(4, 4));
        assertTrue(AssetPackUtil.isValidTransition(5, 1));
        assertFalse(AssetPackUtil.isValidTransition(6, 5));
        assertTrue(AssetPackUtil.isValidTransition(6, 4));
        // From transferring (3) and downloading (2) only onwards or back to pending.
        assertTrue(AssetPackUtil.isValidTransition(3, 7));
        assertFalse(AssetPackUtil.isValidTransition(3, 4));
        assertTrue(AssetPackUtil.isValidTransition(2, 8));
        assertFalse(AssetPackUtil.isValidTransition(2, 3));
        assertFalse(AssetPackUtil.isValidTransition(1, 2));
    }

    @Test
    public void oneManagerForTheApp() {
        Context activity = Robolectric.buildActivity(android.app.Activity.class).get();
        AssetPackManager manager = AssetPackUtil.getInstance(activity);
        assertSame(manager, AssetPackUtil.getInstance(RuntimeEnvironment.getApplication()));
        // The activity and the application yield the same manager, and it keeps the application
        // rather than the activity.
        assertSame(RuntimeEnvironment.getApplication(), manager.contextProvider.get());
    }

    /**
     * A pack state as the store reads it: a name and a numeric status.
     */
    private static Bundle state(String name, int status) {
        Bundle b = new Bundle();
        b.putString("name", name);
        b.putInt("status", status);
        return b;
    }

    @Test
    public void syncOfActivePacksReachesTheStore() {
        Application app = RuntimeEnvironment.getApplication();
        PackStore store = new PackStore(app);
        // The pack with status 4 is dropped on the way in, so only a remains.
        store.updatePacks(Arrays.asList(state("a", 2), state("done", 4)));
        assertEquals(Collections.singletonList("a"), store.getPackNames());

        // Runs each task at once on the calling thread.
        Executor direct = Runnable::run;
        ActiveStateStore settings = new ActiveStateStore(app);
        PackSyncManager sync = new PackSyncManager(store, PackService::new, settings,
                new ListenerRegistry(), new TaskRunner(), new PackLocations(), new ErrorHandler(), () -> direct);
        sync.setActive(true);
        // The service holds no packs, so it reports "a" not installed and the store drops it.
        assertTrue(settings.isActive());
        assertTrue(store.getPackNames().isEmpty());

        // Only a change from off to on syncs again.
        store.updatePacks(Collections.singletonList(state("b", 1)));
        // Already on, so no sync runs and b stays.
        sync.setActive(true);
        assertEquals(Collections.singletonList("b"), store.getPackNames());
        // Switching off records the setting and leaves the store as it is.
        sync.setActive(false);
        assertFalse(settings.isActive());
        assertEquals(Collections.singletonList("b"), store.getPackNames());
    }
}
