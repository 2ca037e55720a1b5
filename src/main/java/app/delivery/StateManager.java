/*
 * Holds, in final fields set once by the constructor, a TaskRunner, a PackService behind a dagger
 * Lazy so it is created only on its first get, and providers for pack locations, files, settings,
 * locks, errors and listeners.
 */
package app.delivery;

import dagger.Lazy;

public final class StateManager {
    public final TaskRunner taskRunner;
    public final Lazy<PackService> packService;
    public final PackLocationsSource packLocations;
    public final FileProvider files;
    public final SettingsProvider settings;
    public final LockProvider locks;
    public final ErrorProvider errors;
    public final ListenerProvider listeners;

    public StateManager(
            TaskRunner taskRunner, Lazy<PackService> packService,
            PackLocationsSource packLocations, FileProvider files, SettingsProvider settings,
            LockProvider locks, ErrorProvider errors, ListenerProvider listeners) {
        this.taskRunner = taskRunner;
        this.packService = packService;
        this.packLocations = packLocations;
        this.files = files;
        this.settings = settings;
        this.locks = locks;
        this.errors = errors;
        this.listeners = listeners;
    }
}
