/*
 * An empty class, held by DeliveryManager and by DeliveryResult.
 */
package app.delivery;

public final class TaskExecutor {
}
