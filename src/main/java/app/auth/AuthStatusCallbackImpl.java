/*
 * Reacts to token refresh outcomes for one FirebaseAuth instance: a successful refresh installs
 * the user and token, and three listed failure codes sign the user out.
 */
package app.auth;

import com.google.android.gms.common.api.Status;
import com.google.firebase.auth.FirebaseAuth;

import auth.session.AuthStatusCallback;
import auth.internal.TokenResponse;

public final class AuthStatusCallbackImpl implements AuthStatusCallback {
    public final FirebaseAuth auth;

    @Override
    public final void onStatus(Status status) {
        int code = status.getStatusCode();
        // Only these account-level status codes are acted upon
        if (code != 17011 && code != 17021 && code != 17005) {
            return;
        }
        // Any other status code returns above, so the session is kept.
        this.auth.signOut();
    }

    @Override
    public final void onSuccess(TokenResponse metadata, FirebaseUser user) {
        // Passes the fresh token response together with the user to FirebaseAuth, which stores
        // them as the current user.
        FirebaseAuth.updateCurrentUser(this.auth, user, metadata, true, true);
    }

    public AuthStatusCallbackImpl(FirebaseAuth auth) {
        this.auth = auth;
    }
}
