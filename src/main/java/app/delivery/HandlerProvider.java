package app.delivery;

import javax.inject.Provider;

public final class HandlerProvider implements Provider {
  public final Provider<DeliveryService> source;

  public HandlerProvider(Provider<DeliveryService> source) {
    this.source = source;
  }

  @Override
  public final Object get() {
    // Builds a new handler on every call; nothing is cached.
    return new DeliveryHandler(source.get());
  }
}
