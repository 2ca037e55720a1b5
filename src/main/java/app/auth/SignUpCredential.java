/*
 * Generic OAuth credential that takes its provider id, tokens, secret, auth code and pending token
 * as given, with no checks in the constructor. A prebuilt web request, when present, is returned
 * directly by buildRequest. Otherwise the stored fields fill a ProviderRequest in constructor
 * order. writeToParcel stores all seven fields under ids 1 to 7, with the web request nested as a
 * parcelable at id 4.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import authapi.ProviderRequest;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * OAuth credential for any provider id; it may carry a ready request from a web sign-in.
 */
public class SignUpCredential extends AuthCredential {
    public static final Parcelable.Creator<SignUpCredential> CREATOR = new SignUpCredentialCreator();

    public final String providerId;
    public final String idToken;
    public final String accessToken;
    public final ProviderRequest webRequest;
    public final String secret;
    public final String authCode;
    public final String pendingToken;

    /**
     * Any field may be null, so getProvider can return null and buildRequest can produce a request
     * with no provider.
     */
    public SignUpCredential(String providerId, String idToken, String accessToken, ProviderRequest webRequest,
                            String secret, String authCode, String pendingToken) {
        this.providerId = providerId;
        this.idToken = idToken;
        this.accessToken = accessToken;
        this.webRequest = webRequest;
        this.secret = secret;
        this.authCode = authCode;
        this.pendingToken = pendingToken;
    }

    @Override
    public String getProvider() {
        return providerId;
    }

    @Override
    public final AuthCredential copy() {
        return new SignUpCredential(providerId, idToken, accessToken, webRequest, secret, authCode, pendingToken);
    }

    /** A web sign-in's request is used as it is; otherwise one is built from the tokens. */
    public static ProviderRequest buildRequest(SignUpCredential credential, String tenantId) {
        Preconditions.checkNotNull(credential);
        if (credential.webRequest != null) {
            // The tenantId argument is not used on this path, so the request keeps whatever tenant
            // it already holds.
            return credential.webRequest;
        }
        // The last two slots stay null, unlike EmailAuthCredential, which puts the email in the
        // second-to-last one.
        return new ProviderRequest(credential.idToken, credential.accessToken, credential.providerId,
                credential.secret, credential.authCode, credential.pendingToken, tenantId, null, null);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Ids must match SignUpCredentialCreator.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, providerId, false);
        SafeParcelWriter.writeString(parcel, 2, idToken, false);
        SafeParcelWriter.writeString(parcel, 3, accessToken, false);
        // The nested request is written with the caller's flags. A null request is left out, like
        // the null strings.
        SafeParcelWriter.writeParcelable(parcel, 4, webRequest, flags, false);
        SafeParcelWriter.writeString(parcel, 5, secret, false);
        SafeParcelWriter.writeString(parcel, 6, authCode, false);
        SafeParcelWriter.writeString(parcel, 7, pendingToken, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
