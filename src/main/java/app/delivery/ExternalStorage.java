package app.delivery;

import android.content.Context;

import java.io.File;
import java.util.concurrent.Executor;

import dagger.Lazy;

/** Asset packs kept under a folder of the app's external files. */
public final class ExternalStorage {
    // One lock for every ExternalStorage, so two instances never change the same folder at once.
    public static final Object sharedState = new Object();

    public final File directory;
    public final ActiveStateStore activeStateStore;
    public final PackLocations packLocations;
    public final Context context;
    public final PackFileStore packFileStore;
    /**
     * Lazy, so the executor is not created until first needed, rather than with this storage.
     */
    public final Lazy<Executor> executor;

    /**
     * Nothing is checked or created on disk here; every argument is stored as given.
     */
    public ExternalStorage(
            File directory, ActiveStateStore activeStateStore, PackLocations packLocations,
            Context context, PackFileStore packFileStore, Lazy<Executor> executor) {
        this.directory = directory;
        this.activeStateStore = activeStateStore;
        this.packLocations = packLocations;
        this.context = context;
        this.packFileStore = packFileStore;
        this.executor = executor;
    }
}
