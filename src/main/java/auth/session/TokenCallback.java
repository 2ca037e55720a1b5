package auth.session;

import app.auth.FirebaseUser;
import authapi.UserMetadata;

/**
 * Receives a response together with the user it belongs to.
 */
public interface TokenCallback {

    /**
     * Both arguments describe the same sign-in.
     */
    void onResult(UserMetadata response, FirebaseUser firebaseUser);
}
