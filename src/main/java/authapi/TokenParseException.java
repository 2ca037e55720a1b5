package authapi;

/**
 * A token whose claims can't be read.
 */
public final class TokenParseException extends Exception {
    public TokenParseException(String message) {
        super(message);
    }

    /**
     * Keeps the underlying parse failure as the cause.
     */
    public TokenParseException(String message, Throwable cause) {
        super(message, cause);
    }
}
