/*
 * Unchecked exception for asset pack failures that carries an optional integer error code beside
 * the message and cause.
 */
package app.delivery;

public final class AssetPackException extends RuntimeException {
    /**
     * The constructors that take no code set this to -1.
     */
    public final int errorCode;

    public AssetPackException(String message) {
        super(message);
        this.errorCode = -1;
    }

    public AssetPackException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public AssetPackException(String message, Exception cause) {
        super(message, cause);
        this.errorCode = -1;
    }

    public AssetPackException(String message, Exception cause, int errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }
}
