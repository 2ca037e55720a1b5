/*
 * Holds one DeliveryService, set at construction and never replaced.
 */
package app.delivery;

public final class DeliveryHandler {
    public final DeliveryService service;

    public DeliveryHandler(DeliveryService service) {
        this.service = service;
    }
}
