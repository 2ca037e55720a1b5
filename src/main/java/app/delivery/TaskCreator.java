/*
 * An empty class. DeliveryResult holds one behind a dagger Lazy.
 */
package app.delivery;

public final class TaskCreator {
}
