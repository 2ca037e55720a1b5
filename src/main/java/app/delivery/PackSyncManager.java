/*
 * Keeps stored pack states in step with a pack service. Switching the active flag from off to on
 * starts a sync, which runs on the lazily obtained executor, asks the service for the states of
 * the PackStore's packs, and hands the returned list back to the PackStore.
 */
package app.delivery;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import dagger.Lazy;
import common.Logger;
import listeners.ListenerRegistry;

public final class PackSyncManager {

    public static final Logger logger = new Logger("AssetPackManager");

    public final PackStore packStore;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Lazy<PackService> serviceProvider;
    public final ActiveStateStore activeStateStore;
    public final ListenerRegistry listenerRegistry;
    public final TaskRunner taskRunner;
    public final PackLocations packLocations;
    public final ErrorHandler errorHandler;
    public final Lazy<Executor> executor;

    public PackSyncManager(
            PackStore packStore,
            Lazy<PackService> serviceProvider,
            ActiveStateStore activeStateStore,
            ListenerRegistry listenerRegistry,
            TaskRunner taskRunner,
            PackLocations packLocations,
            ErrorHandler errorHandler,
            Lazy<Executor> executor) {
        this.packStore = packStore;
        this.serviceProvider = serviceProvider;
        this.activeStateStore = activeStateStore;
        this.listenerRegistry = listenerRegistry;
        this.taskRunner = taskRunner;
        this.packLocations = packLocations;
        this.errorHandler = errorHandler;
        this.executor = executor;
    }

    public void setActive(boolean active) {
        boolean wasActive = activeStateStore.isActive();
        activeStateStore.setActive(active);
        // A sync starts only on the change from inactive to active, and setting active again while
        // already active does nothing.
        if (active && !wasActive) {
            syncActivePacks();
        }
    }

    public void syncActivePacks() {
        executor.get().execute(
                () -> {
                    // The service is first obtained here on the executor thread, and both
                    // callbacks also run on that executor.
                    serviceProvider
                            .get()
                            .getPackStates(packStore.getPackNames())
                            .addOnSuccessListener(
                                    executor.get(),
                                    PackListSuccessListener.create(packStore))
                            .addOnFailureListener(
                                    executor.get(),
                                    e -> logger.log(String.format("Could not sync active asset packs. %s", e)));
                });
    }
}
