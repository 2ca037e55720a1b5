/*
 * An empty class, held by DeliveryHandler and by DeliveryResult.
 */
package app.delivery;

public final class DeliveryService {
}
