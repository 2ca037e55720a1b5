package token;

/**
 * A token handed to TokenListener when it changes.
 */
public final class TokenResult {
}
