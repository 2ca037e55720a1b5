/*
 * An empty final class with no fields, methods or declared constructor.
 */
package app.delivery;

public final class ErrorHandler {
}
