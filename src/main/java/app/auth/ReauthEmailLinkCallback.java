package app.auth;

import com.google.firebase.auth.FirebaseAuth;

/**
 * Handed to the sign-in service with an email-link request for the given FirebaseAuth.
 */
public final class ReauthEmailLinkCallback {
    public final FirebaseAuth auth;

    public ReauthEmailLinkCallback(FirebaseAuth auth) {
        // Stored without a check, so a null is kept as given.
        this.auth = auth;
    }
}
