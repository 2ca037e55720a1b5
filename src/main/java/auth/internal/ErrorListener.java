/*
 * Receives a failure as its error message, given as a string.
 */
package auth.internal;

public interface ErrorListener {
    void onError(String error);
}
