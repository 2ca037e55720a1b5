/*
 * An empty class. ExternalStorage holds one as its packLocations field.
 */
package app.delivery;

public final class PackLocations {
}
