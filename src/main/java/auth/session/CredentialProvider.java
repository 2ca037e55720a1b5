package auth.session;

/**
 * Supplies credentials to a session.
 */
public interface CredentialProvider {
}
