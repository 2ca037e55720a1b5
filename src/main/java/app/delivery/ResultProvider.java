package app.delivery;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;

public final class ResultProvider implements Provider {
  public final Provider<DeliveryService> sourceProvider;
  public final Provider<TaskCreator> taskProvider;
  public final Provider<CallbackHandler> callbackProvider;
  public final Provider<TaskExecutor> helperProvider;

  public ResultProvider(
      Provider<DeliveryService> sourceProvider,
      Provider<TaskCreator> taskProvider,
      Provider<CallbackHandler> callbackProvider,
      Provider<TaskExecutor> helperProvider) {
    this.sourceProvider = sourceProvider;
    this.taskProvider = taskProvider;
    this.callbackProvider = callbackProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public final Object get() {
    // The source and the helper are resolved immediately on every call. The task creator and
    // callback handler are passed as DoubleCheck.lazy wrappers instead of instances. Each call
    // builds a new DeliveryResult.
    return new DeliveryResult(sourceProvider.get(), DoubleCheck.lazy(taskProvider),
        DoubleCheck.lazy(callbackProvider), helperProvider.get());
  }
}
