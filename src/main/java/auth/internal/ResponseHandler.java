/*
 * Declares no fields and no methods, so it keeps no state.
 */
package auth.internal;

public final class ResponseHandler {
}
