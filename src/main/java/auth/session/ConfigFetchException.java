package auth.session;

/**
 * RecaptchaContinuation treats this exception as recoverable and continues with an empty token.
 */
public final class ConfigFetchException extends Exception {
    /**
     * Creates a new {@link ConfigFetchException} with the specified detail message.
     *
     * @param message the detail message. The detail message is saved for later retrieval by the
     * {@link #getMessage()} method.
     */
    public ConfigFetchException(String message) {
        super(message);
    }
}
