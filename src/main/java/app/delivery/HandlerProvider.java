/*
 * Builds a new DeliveryHandler on each get() call, passing it a DeliveryService freshly obtained
 * from the injected provider.
 */
package app.delivery;

import javax.inject.Provider;

public final class HandlerProvider implements Provider {
  public final Provider<DeliveryService> serviceProvider;

  public HandlerProvider(Provider<DeliveryService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public final Object get() {
    return new DeliveryHandler(serviceProvider.get());
  }
}
