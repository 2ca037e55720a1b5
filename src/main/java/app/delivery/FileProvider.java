/*
 * An empty class. StateManager holds one as its files field.
 */
package app.delivery;

public final class FileProvider {
}
