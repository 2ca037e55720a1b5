/*
 * An empty class. StateManager holds one as its listeners field.
 */
package app.delivery;

public final class ListenerProvider {
}
