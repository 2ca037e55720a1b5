/*
 * Creates a new DeliveryManager on each get() call from the injected context and task executor.
 * The context provider is cast to ContextProvider, so any other type throws ClassCastException.
 */
package app.delivery;

import android.content.Context;

import javax.inject.Provider;

public final class ServiceProvider implements Provider {
  public final Provider<Context> contextProvider;
  public final Provider<TaskExecutor> executorProvider;

  public ServiceProvider(Provider<Context> contextProvider, Provider<TaskExecutor> executorProvider) {
    this.contextProvider = contextProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public final Object get() {
    Context context = ((ContextProvider) contextProvider).get();
    return new DeliveryManager(context, executorProvider.get());
  }
}
