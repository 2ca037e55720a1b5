/*
 * Holds one provider's profile of a user and writes its eight fields to a safe parcel as ids 1 to
 * 8. CREATOR reads them back through ProviderUserInfoCreator, so both sides must keep the same
 * ids. getProviderId and getSignInProvider both return providerId.
 */
package auth.session;

import android.os.Parcel;
import android.os.Parcelable;

import app.auth.UserProfile;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * One provider's profile of a user. The idToken field holds the provider's raw user info (JSON).
 */
public final class ProviderUserInfo extends AbstractSafeParcelable implements UserProfile {
    public static final Parcelable.Creator<ProviderUserInfo> CREATOR = new ProviderUserInfoCreator();

    public final String uid;
    public final String providerId;
    public final String displayName;
    public final String photoUrl;
    public final String email;
    public final String phoneNumber;
    public final boolean emailVerified;
    public final String idToken;

    /**
     * The argument order is not the parcel order: here email comes before photoUrl and
     * displayName, but in the parcel displayName is 3, photoUrl is 4 and email is 5. Match callers
     * by name, not by position.
     */
    public ProviderUserInfo(String uid, String providerId, String email, String photoUrl, String displayName,
                            String phoneNumber, boolean emailVerified, String idToken) {
        this.uid = uid;
        this.providerId = providerId;
        this.email = email;
        this.photoUrl = photoUrl;
        this.displayName = displayName;
        this.phoneNumber = phoneNumber;
        this.emailVerified = emailVerified;
        this.idToken = idToken;
    }

    @Override
    public String getProviderId() {
        return providerId;
    }

    public String getDisplayName() {
        return displayName;
    }

    /**
     * This returns the same value as getProviderId.
     */
    public String getSignInProvider() {
        return providerId;
    }

    public String getIdToken() {
        return idToken;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Ids must match ProviderUserInfoCreator.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // With writeNull false, each null string is left out of the parcel, and the reader then
        // sees it as absent.
        SafeParcelWriter.writeString(parcel, 1, uid, false);
        SafeParcelWriter.writeString(parcel, 2, providerId, false);
        SafeParcelWriter.writeString(parcel, 3, displayName, false);
        SafeParcelWriter.writeString(parcel, 4, photoUrl, false);
        SafeParcelWriter.writeString(parcel, 5, email, false);
        SafeParcelWriter.writeString(parcel, 6, phoneNumber, false);
        // The boolean has no null form, so it is always written.
        SafeParcelWriter.writeBoolean(parcel, 7, emailVerified);
        SafeParcelWriter.writeString(parcel, 8, idToken, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
