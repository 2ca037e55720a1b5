package app.auth;

import com.google.firebase.auth.FirebaseAuth;

/**
 * Handed to the sign-in service with an email-link request for the given FirebaseAuth.
 */
public final class SignInEmailLinkCallback {
    public final FirebaseAuth auth;

    public SignInEmailLinkCallback(FirebaseAuth auth) {
        // Stored without a check, so a null is kept as given.
        this.auth = auth;
    }
}
