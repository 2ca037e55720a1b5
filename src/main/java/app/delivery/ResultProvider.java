package app.delivery;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;

public final class ResultProvider implements Provider {
  public final Provider<DeliveryService> serviceProvider;
  public final Provider<TaskCreator> taskProvider;
  public final Provider<CallbackHandler> callbackProvider;
  public final Provider<TaskExecutor> executorProvider;

  public ResultProvider(
      Provider<DeliveryService> serviceProvider,
      Provider<TaskCreator> taskProvider,
      Provider<CallbackHandler> callbackProvider,
      Provider<TaskExecutor> executorProvider) {
    this.serviceProvider = serviceProvider;
    this.taskProvider = taskProvider;
    this.callbackProvider = callbackProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public final Object get() {
    // The service and the executor are resolved immediately on every call. The task creator and
    // callback handler are passed as DoubleCheck.lazy wrappers instead of instances. Each call
    // builds a new DeliveryResult.
    return new DeliveryResult(serviceProvider.get(), DoubleCheck.lazy(taskProvider),
        DoubleCheck.lazy(callbackProvider), executorProvider.get());
  }
}
