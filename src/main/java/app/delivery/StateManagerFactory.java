/*
 * Dagger-style provider that assembles a StateManager from eight dependency providers.
 */
package app.delivery;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;

/**
 * Each get() builds a new StateManager.
 */
public final class StateManagerFactory implements Provider {

    public final Provider<TaskRunner> taskRunnerProvider;
    /**
     * Unlike the other providers, this one is not called in get(); it is wrapped so that the
     * service is fetched on first use.
     */
    public final Provider<PackService> packServiceProvider;
    public final Provider<PackLocationsSource> packLocationsProvider;
    public final Provider<FileProvider> fileProvider;
    public final Provider<SettingsProvider> settingsProvider;
    public final Provider<LockProvider> lockProvider;
    public final Provider<ErrorProvider> errorProvider;
    public final Provider<ListenerProvider> listenerProvider;

    public StateManagerFactory(
            Provider<TaskRunner> taskRunnerProvider,
            Provider<PackService> packServiceProvider,
            Provider<PackLocationsSource> packLocationsProvider,
            Provider<FileProvider> fileProvider,
            Provider<SettingsProvider> settingsProvider,
            Provider<LockProvider> lockProvider,
            Provider<ErrorProvider> errorProvider,
            Provider<ListenerProvider> listenerProvider) {
        this.taskRunnerProvider = taskRunnerProvider;
        this.packServiceProvider = packServiceProvider;
        this.packLocationsProvider = packLocationsProvider;
        this.fileProvider = fileProvider;
        this.settingsProvider = settingsProvider;
        this.lockProvider = lockProvider;
        this.errorProvider = errorProvider;
        this.listenerProvider = listenerProvider;
    }

    @Override
    public Object get() {
        // Arguments are evaluated left to right, so the providers are called in constructor order,
        // each once per get(). The pack service Lazy from DoubleCheck caches its first value
        // within this StateManager only, so separate StateManagers each fetch the service
        // themselves.
        return new StateManager(
                this.taskRunnerProvider.get(),
                DoubleCheck.lazy(this.packServiceProvider),
                this.packLocationsProvider.get(),
                this.fileProvider.get(),
                this.settingsProvider.get(),
                this.lockProvider.get(),
                this.errorProvider.get(),
                this.listenerProvider.get());
    }
}
