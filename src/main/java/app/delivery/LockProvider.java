/*
 * An empty class. StateManager holds one as its locks field.
 */
package app.delivery;

public final class LockProvider {
}
