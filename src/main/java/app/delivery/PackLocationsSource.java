/*
 * An empty class. StateManager holds one as its packLocations field.
 */
package app.delivery;

public final class PackLocationsSource {
}
