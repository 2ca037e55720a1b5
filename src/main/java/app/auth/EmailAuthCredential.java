/*
 * Email sign-in credential that carries an email plus a password, a sign-in link, or both. It can
 * be turned into a ProviderRequest or written to a parcel. The constructor requires a non-empty
 * email and at least one of password and link. copy reruns the same checks on the same field
 * values.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import authapi.ProviderRequest;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Email credential: the email with either a password or a sign-in link.
 */
public class EmailAuthCredential extends AuthCredential {
    public static final Parcelable.Creator<EmailAuthCredential> CREATOR = new EmailCredentialCreator();

    public final String email;
    public final String password;
    public final String signInLink;
    public final String cachedState;
    public final boolean isForLinking;

    public EmailAuthCredential(String email, String password, String signInLink, String cachedState, boolean isForLinking) {
        // checkNotEmpty throws on a null or empty email and otherwise returns it.
        this.email = Preconditions.checkNotEmpty(email);
        // Both may be set. IllegalArgumentException is thrown only when password and signInLink
        // are both null.
        Preconditions.checkArgument(password != null || signInLink != null,
                "Cannot create an EmailAuthCredential without a password or emailLink.");
        this.password = password;
        this.signInLink = signInLink;
        this.cachedState = cachedState;
        this.isForLinking = isForLinking;
    }

    @Override
    public String getProvider() {
        // This fixed provider id applies to email credentials whether they hold a password or a
        // link.
        return "password";
    }

    @Override
    public final AuthCredential copy() {
        return new EmailAuthCredential(email, password, signInLink, cachedState, isForLinking);
    }

    /** The link goes in the request's code and the cached state in its pending token. */
    public static ProviderRequest buildRequest(EmailAuthCredential credential, String tenantId) {
        Preconditions.checkNotNull(credential);
        // The id token and access token slots stay null. The password takes the slot that
        // SignUpCredential fills with its secret, and the email goes in the second-to-last slot.
        return new ProviderRequest(null, null, credential.getProvider(), credential.password,
                credential.signInLink, credential.cachedState, tenantId, credential.email, null);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Ids must match EmailCredentialCreator.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, email, false);
        // A null password or link is left out of the parcel, so the reader keeps its null default
        // for that field.
        SafeParcelWriter.writeString(parcel, 2, password, false);
        SafeParcelWriter.writeString(parcel, 3, signInLink, false);
        SafeParcelWriter.writeString(parcel, 4, cachedState, false);
        SafeParcelWriter.writeBoolean(parcel, 5, isForLinking);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
