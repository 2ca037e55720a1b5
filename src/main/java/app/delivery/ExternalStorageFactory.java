/*
 * Provider that builds a new ExternalStorage on each get(), pulling each dependency from its own
 * provider and rooting storage in the app's external files directory.
 */
package app.delivery;

import android.content.Context;

import java.io.File;
import java.util.concurrent.Executor;

import dagger.Lazy;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;

public final class ExternalStorageFactory implements Provider {

  public final Provider<Context> contextProvider;
  public final Provider<ActiveStateStore> activeStateStoreProvider;
  public final Provider<PackLocations> packLocationsProvider;
  public final Provider<PackFileStore> packFileStoreProvider;
  public final Provider<Executor> executorProvider;
  public final Provider<String> nameProvider;

  public ExternalStorageFactory(
      Provider<String> nameProvider,
      Provider<ActiveStateStore> activeStateStoreProvider,
      Provider<PackLocations> packLocationsProvider,
      Provider<Context> contextProvider,
      Provider<PackFileStore> packFileStoreProvider,
      Provider<Executor> executorProvider) {
    this.nameProvider = nameProvider;
    this.activeStateStoreProvider = activeStateStoreProvider;
    this.packLocationsProvider = packLocationsProvider;
    this.contextProvider = contextProvider;
    this.packFileStoreProvider = packFileStoreProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public Object get() {
    // Every provider is called on each get(), so whether the returned objects are shared is
    // decided by those providers.
    String name = this.nameProvider.get();
    ActiveStateStore activeStateStore = this.activeStateStoreProvider.get();
    PackLocations packLocations = this.packLocationsProvider.get();
    // The context provider must actually be a ContextProvider, or this cast throws
    // ClassCastException.
    Context context = ((ContextProvider) this.contextProvider).get();
    PackFileStore packFileStore = this.packFileStoreProvider.get();
    // Wrapped lazily, so the executor is fetched only when ExternalStorage first asks for it and
    // is then reused.
    Lazy<Executor> executor = DoubleCheck.lazy(this.executorProvider);
    // Packs live in the app's external files directory, optionally under a named subfolder.
    File file;
    // With the name "packs" the root is the external files directory plus /packs, and with a null
    // name it is that directory itself. getExternalFilesDir(null) returns null when shared storage
    // is unavailable, and new File(null, name) then yields a relative path.
    if (name != null) {
      File externalFilesDir = context.getExternalFilesDir(null);
      file = new File(externalFilesDir, name);
    } else {
      file = context.getExternalFilesDir(null);
    }
    return new ExternalStorage(file, activeStateStore, packLocations, context, packFileStore, executor);
  }
}
