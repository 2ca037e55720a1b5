/*
 * An options type that declares no fields and no methods.
 */
package auth.internal;

public final class RequestOptions {
}
