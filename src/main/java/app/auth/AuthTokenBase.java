/*
 * An abstract type that declares no members of its own.
 */
package app.auth;

public abstract class AuthTokenBase {
}
