/*
 * Carries a user's second factors, split into phone and TOTP lists, with a factor id and
 * optionally a user id and user. It writes them as a safe-parcel with ids 1 to 5.
 * createFromFactors builds one from a mixed list and checks each entry's type, while the
 * five-argument constructor assigns fields as given.
 */
package auth.session;

import android.os.Parcel;
import android.os.Parcelable;

import app.auth.AuthCredentialBase;
import app.auth.PhoneMultiFactorInfo;
import app.auth.TotpMultiFactorInfo;
import app.auth.UserInfo;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;
import java.util.List;

/**
 * Parcelable holder for a user's phone and TOTP second-factor lists.
 */
public final class MultiFactorInfoHolder extends AuthCredentialBase {

    public static final Parcelable.Creator<MultiFactorInfoHolder> CREATOR =
            new MultiFactorInfoHolderCreator();

    /**
     * userId and firebaseUser stay null when the holder comes from createFromFactors.
     */
    public String userId;

    public String factorId;

    public List phoneFactors;

    public List totpFactors;

    public DefaultFirebaseUser firebaseUser;

    /**
     * Leaves every field null; createFromFactors fills the lists and factorId afterwards.
     */
    public MultiFactorInfoHolder() {}

    /**
     * Given a list of MultiFactorInfo, it will return a MultiFactorInfoHolder with these MultiFactorInfo.
     * This is a helper function to generate a MultiFactorInfoHolder using an existing list.
     */
    public static MultiFactorInfoHolder createFromFactors(
            List enrolledFactors, String factorId) {

        // enrolledFactors must be non-null and factorId non-empty. Each entry must be a
        // phone or session-token factor; any other type throws, unlike
        // DefaultFirebaseUser.setProviderData, which skips it.
        Preconditions.checkNotNull(enrolledFactors);
        Preconditions.checkNotEmpty(factorId);
        MultiFactorInfoHolder result = new MultiFactorInfoHolder();
        // Order within each list follows the input. Example: [phone A, TOTP B, phone C] gives
        // phoneFactors [A, C] and totpFactors [B]; an empty input gives two empty lists.
        result.phoneFactors = new ArrayList();
        result.totpFactors = new ArrayList();
        for (UserInfo factor : (List<UserInfo>) enrolledFactors) {
            if (factor instanceof PhoneMultiFactorInfo) {
                result.phoneFactors.add((PhoneMultiFactorInfo) factor);
            } else if (factor instanceof TotpMultiFactorInfo) {
                result.totpFactors.add((TotpMultiFactorInfo) factor);
            } else {
                throw new IllegalArgumentException("MultiFactorInfo must be either PhoneMultiFactorInfo or TotpMultiFactorInfo. The factorId of this MultiFactorInfo: "
                        .concat(String.valueOf(factor.getProviderId())));
            }
        }
        // Set only after every entry has passed the type check, so a throw returns no holder at
        // all.
        result.factorId = factorId;
        return result;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Every write passes false, so null fields are left out of the parcel; ids 1 to 5 are the
        // layout a reader must match.
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 1, userId, false);
        SafeParcelWriter.writeString(dest, 2, factorId, false);
        SafeParcelWriter.writeTypedList(dest, 3, phoneFactors, false);
        SafeParcelWriter.writeTypedList(dest, 4, totpFactors, false);
        SafeParcelWriter.writeParcelable(dest, 5, firebaseUser, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    /**
     * Assigns values as given, with no null or type checks.
     */
    public MultiFactorInfoHolder(String userId,
                                 String factorId,
                                 List phoneFactors,
                                 List totpFactors,
                                 DefaultFirebaseUser firebaseUser) {
        this.userId = userId;
        this.factorId = factorId;
        this.phoneFactors = phoneFactors;
        this.totpFactors = totpFactors;
        this.firebaseUser = firebaseUser;
    }
}
