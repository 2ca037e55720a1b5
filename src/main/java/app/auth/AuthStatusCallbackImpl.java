package app.auth;

import com.google.android.gms.common.api.Status;
import com.google.firebase.auth.FirebaseAuth;

import auth.session.AuthStatusCallback;
import authapi.UserMetadata;

public final class AuthStatusCallbackImpl implements AuthStatusCallback {
    public final FirebaseAuth auth;

    @Override
    public final void onStatus(Status status) {
        // Codes other than 17011, 17021 and 17005 return without touching auth state.
        int code = status.Z();
        // Only these account-level status codes are acted upon
        if (code != 17011 && code != 17021 && code != 17005) {
            return;
        }
        this.auth.i();
    }

    @Override
    public final void onSuccess(UserMetadata metadata, FirebaseUser user) {
        // Forwards the user and metadata to FirebaseAuth with both trailing flags set true.
        FirebaseAuth.x(this.auth, user, metadata, true, true);
    }

    public AuthStatusCallbackImpl(FirebaseAuth auth) {
        this.auth = auth;
    }
}
