/*
 * An empty class. StateManager holds one as its settings field.
 */
package app.delivery;

public final class SettingsProvider {
}
