/*
 * An empty class. StateManager holds one as its taskRunner field.
 */
package app.delivery;

public final class TaskRunner {
}
