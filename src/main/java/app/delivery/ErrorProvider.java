/*
 * An empty class. StateManager holds one as its errors field.
 */
package app.delivery;

public final class ErrorProvider {
}
