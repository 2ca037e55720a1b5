package app.delivery;

/** A reply part with its error code and message. */
public abstract class PartBase {
    public final int errorCode;
    public final String message;

    protected PartBase(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }
}
