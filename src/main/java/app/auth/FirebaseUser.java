/*
 * Abstract signed-in user that subclasses fill in. It exposes profile data, provider entries,
 * metadata, tenant, token response and multi-factor entries, and it offers copies with or without
 * a given provider list.
 */
package app.auth;

import auth.internal.TokenResponse;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.List;

public abstract class FirebaseUser extends AbstractSafeParcelable implements UserProfile {
    public abstract String getDisplayName();

    public abstract String getTenantId();

    public abstract List<? extends UserProfile> getProviderUserInfo();

    public abstract UserMetadataHolder getMetadata();

    public abstract String getUid();

    public abstract boolean isAnonymous();

    public abstract FirebaseUser copy();

    /**
     * Unlike copy, this takes the provider list to use for the new user.
     */
    public abstract FirebaseUser copyWithProviders(List providers);

    public abstract void setProviderData(List providers);

    /**
     * The setter pairs with getTokenResponse, which returns whatever was stored here last.
     */
    public abstract void setTokenResponse(TokenResponse tokenResponse);

    public abstract List getFactors();

    public abstract TokenResponse getTokenResponse();

    public abstract String getAccessToken();
}
