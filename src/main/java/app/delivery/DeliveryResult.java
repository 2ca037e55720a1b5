/*
 * Groups a DeliveryService, a TaskExecutor and two dependencies behind dagger Lazy wrappers. The
 * Lazy ones are created only when get is first called on them.
 */
package app.delivery;

import dagger.Lazy;

public final class DeliveryResult {
    public final DeliveryService service;
    public final Lazy<TaskCreator> taskCreator;
    public final Lazy<CallbackHandler> callbackHandler;
    public final TaskExecutor executor;

    public DeliveryResult(
            DeliveryService service, Lazy<TaskCreator> taskCreator,
            Lazy<CallbackHandler> callbackHandler, TaskExecutor executor) {
        this.service = service;
        this.taskCreator = taskCreator;
        this.callbackHandler = callbackHandler;
        this.executor = executor;
    }
}
