/*
 * Runs an email-link sign-in or reauthentication once a reCAPTCHA token is in hand. The flag set
 * in the constructor picks which service-client call gets the credential and the token. The call's
 * own callback then receives the result for the same FirebaseAuth.
 */
package app.auth;

import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;

import auth.session.TaskCallbackBase;

public final class EmailLinkLoginCallback extends TaskCallbackBase {
    public final EmailAuthCredential credential;
    public final FirebaseAuth auth;
    public final FirebaseUser user;
    public final boolean reauthenticate;

    @Override
    public final Task onRecaptchaToken(String token) {
        // An empty or null token is only logged, and the request still goes ahead with it.
        if (TextUtils.isEmpty(token)) {
            Log.i(
                    "FirebaseAuth", "Email link login/reauth with empty reCAPTCHA token");
        } else {
            Log.i("FirebaseAuth", "Got reCAPTCHA token for login/reauth with email link");
        }
        // Reauthentication needs an existing user, and checkNotNull throws if none was given.
        if (this.reauthenticate) {
            return FirebaseAuth.getServiceClient(auth).reauthenticateWithEmailLink(
                    auth.getApp(),
                    Preconditions.checkNotNull(user),
                    credential,
                    token,
                    new ReauthEmailLinkCallback(auth)
            );
        } else {
            // Sign-in does not use the user field at all.
            return FirebaseAuth.getServiceClient(auth).signInWithEmailLink(
                    auth.getApp(),
                    credential,
                    token,
                    new SignInEmailLinkCallback(auth)
            );
        }
    }

    /**
     * The user may be null when reauthenticate is false.
     */
    public EmailLinkLoginCallback(
            FirebaseAuth auth,
            boolean reauthenticate,
            FirebaseUser user,
            EmailAuthCredential credential
    ) {
        super();
        this.auth = auth;
        this.reauthenticate = reauthenticate;
        this.user = user;
        this.credential = credential;
    }
}
