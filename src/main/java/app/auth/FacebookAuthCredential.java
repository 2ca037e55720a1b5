/*
 * Facebook sign-in credential that wraps one non-empty access token and turns it into a
 * ProviderRequest or a parcel. The constructor and copy share the same check, so every instance
 * holds a non-empty token.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import authapi.ProviderRequest;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Credential holding a Facebook access token, written to parcels as field 1 only.
 */
public class FacebookAuthCredential extends AuthCredential {
    public static final Parcelable.Creator<FacebookAuthCredential> CREATOR = new FacebookCredentialCreator();

    public final String accessToken;

    public FacebookAuthCredential(String accessToken) {
        this.accessToken = Preconditions.checkNotEmpty(accessToken);
    }

    @Override
    public String getProvider() {
        return "facebook.com";
    }

    @Override
    public final AuthCredential copy() {
        return new FacebookAuthCredential(accessToken);
    }

    public static ProviderRequest buildRequest(FacebookAuthCredential credential, String tenantId) {
        Preconditions.checkNotNull(credential);
        // Only the access token, provider and tenant are set. The id token, secret, code, pending
        // token and the last two slots stay null.
        return new ProviderRequest(null, credential.accessToken, credential.getProvider(), null, null, null, tenantId, null, null);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, accessToken, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
