/*
 * Dispatches an AuthCredential to the buildRequest method of its concrete credential class,
 * passing the tenant id through unchanged, and returns the resulting ProviderRequest. Types are
 * tested in a fixed order and the first match wins.
 */
package auth.session;

import app.auth.AuthCredential;
import app.auth.FacebookAuthCredential;
import app.auth.EmailAuthCredential;
import app.auth.GithubAuthCredential;
import app.auth.PhoneAuthCredential;
import app.auth.GoogleAuthCredential;
import app.auth.SignUpCredential;
import authapi.ProviderRequest;
import com.google.android.gms.common.internal.Preconditions;

/**
 * Internal helper utility class to build provider requests from auth credentials.
 */
public final class CredentialConverter {

    /**
     * isAssignableFrom on the runtime class also matches subclasses, so if one listed type
     * extended another, the earlier check would take it; the order is phone, Facebook, Google,
     * GitHub, email, then sign-up.
     */
    public static ProviderRequest convert(AuthCredential credential, String tenantId) {
        // Rejects null before getClass is called on the credential.
        Preconditions.checkNotNull(credential);
        if (PhoneAuthCredential.class.isAssignableFrom(credential.getClass())) {
            return PhoneAuthCredential.buildRequest((PhoneAuthCredential) credential, tenantId);
        } else if (FacebookAuthCredential.class.isAssignableFrom(credential.getClass())) {
            return FacebookAuthCredential.buildRequest((FacebookAuthCredential) credential, tenantId);
        } else if (GoogleAuthCredential.class.isAssignableFrom(credential.getClass())) {
            return GoogleAuthCredential.buildRequest((GoogleAuthCredential) credential, tenantId);
        } else if (GithubAuthCredential.class.isAssignableFrom(credential.getClass())) {
            return GithubAuthCredential.buildRequest(
                    (GithubAuthCredential) credential, tenantId);
        } else if (EmailAuthCredential.class.isAssignableFrom(credential.getClass())) {
            return EmailAuthCredential.buildRequest((EmailAuthCredential) credential, tenantId);
        } else if (SignUpCredential.class.isAssignableFrom(credential.getClass())) {
            return SignUpCredential.buildRequest((SignUpCredential) credential, tenantId);
        } else {
            // Any other AuthCredential subtype ends here; a new credential type needs its own
            // branch above.
            throw new IllegalArgumentException("Unsupported credential type.");
        }
    }
}
