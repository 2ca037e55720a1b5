package auth.session;

import app.auth.FirebaseUser;
import auth.internal.TokenResponse;

/**
 * Receives a response together with the user it belongs to.
 */
public interface TokenCallback {

    /**
     * Both arguments describe the same sign-in.
     */
    void onResult(TokenResponse response, FirebaseUser firebaseUser);
}
