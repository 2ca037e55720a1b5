/*
 * Google sign-in credential that holds an id token, an access token or both. It turns them into a
 * ProviderRequest or into a parcel with fields 1 and 2.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import authapi.ProviderRequest;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Credential holding a Google id token and access token, either of which may be null but not both.
 */
public class GoogleAuthCredential extends AuthCredential {
    public static final Parcelable.Creator<GoogleAuthCredential> CREATOR = new GoogleCredentialCreator();

    public final String idToken;
    public final String accessToken;

    public GoogleAuthCredential(String idToken, String accessToken) {
        // The check fails only when both tokens are null; empty strings pass.
        Preconditions.checkArgument(idToken != null || accessToken != null,
                "Must specify an idToken or an accessToken.");
        this.idToken = idToken;
        this.accessToken = accessToken;
    }

    @Override
    public String getProvider() {
        return "google.com";
    }

    @Override
    public final AuthCredential copy() {
        return new GoogleAuthCredential(idToken, accessToken);
    }

    public static ProviderRequest buildRequest(GoogleAuthCredential credential, String tenantId) {
        Preconditions.checkNotNull(credential);
        // The tokens fill the first two request slots, the same order SignUpCredential uses for
        // its id and access tokens. The rest stay null apart from provider and tenant.
        return new ProviderRequest(credential.idToken, credential.accessToken, credential.getProvider(), null, null, null, tenantId, null, null);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // A null token is left out of the parcel, so reading it back gives null for that field.
        SafeParcelWriter.writeString(parcel, 1, idToken, false);
        SafeParcelWriter.writeString(parcel, 2, accessToken, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
