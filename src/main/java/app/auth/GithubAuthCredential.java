/*
 * Credential that holds a GitHub token. It can be parcelled under field id 1, copied, or turned
 * into a ProviderRequest with provider id "github.com".
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import authapi.ProviderRequest;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class GithubAuthCredential extends AuthCredential {
    public static final Parcelable.Creator<GithubAuthCredential> CREATOR = new GithubCredentialCreator();

    public final String token;

    @Override
    public String getProvider() {
        return PROVIDER_ID;
    }

    public GithubAuthCredential(final String token) {
        // A null or empty token throws here, so every instance carries a non-empty token.
        this.token = Preconditions.checkNotEmpty(token);
    }

    @Override
    public final AuthCredential copy() {
        return new GithubAuthCredential(this.token);
    }

    /**
     * The token fills the second request slot and the provider id the third, and the caller's
     * provider argument goes into the seventh; the other slots are null.
     */
    public static ProviderRequest buildRequest(GithubAuthCredential credential, final String provider) {
        Preconditions.checkNotNull(credential);
        return new ProviderRequest(null, credential.token, credential.getProvider(), null, null, null, provider, null, null);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The token is the only field, written under id 1.
        int writePos = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, this.token, false);
        SafeParcelWriter.finishObjectHeader(parcel, writePos);
    }

    private static final String PROVIDER_ID = "github.com";
}
