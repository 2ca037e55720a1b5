/*
 * An empty class. ExternalStorage holds one as its packFileStore field.
 */
package app.delivery;

public final class PackFileStore {
}
