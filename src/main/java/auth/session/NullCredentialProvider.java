package auth.session;

/**
 * Empty {@link CredentialProvider} implementation.
 */
public final class NullCredentialProvider implements CredentialProvider {}
