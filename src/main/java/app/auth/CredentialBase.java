/*
 * Empty abstract layer over AuthCredential that adds no members.
 */
package app.auth;

public abstract class CredentialBase extends AuthCredential {
}
