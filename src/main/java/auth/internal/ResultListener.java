package auth.internal;

/**
 * Receives a service response, or the error message it failed with.
 */
public interface ResultListener {
    void onSuccess(Object response);

    void onFailure(String error);
}
