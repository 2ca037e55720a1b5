/*
 * A public final class with no fields, constructors or methods.
 */
package listeners;

public final class ListenerRegistry {
}
