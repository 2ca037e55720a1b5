package auth.session;

import android.os.Parcel;
import android.os.Parcelable;

import app.auth.AuthResultBase;
import app.auth.SignUpCredential;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

/**
 * Parcelable holder for the enrolled factors, their session data and the related user.
 */
public final class MultiFactorSession extends AuthResultBase {

    public static final Parcelable.Creator<MultiFactorSession> CREATOR = new MultiFactorSessionCreator();
    public final List phoneFactors;
    public final MultiFactorInfoHolder multiFactorInfo;
    public final String sessionToken;
    public final SignUpCredential multiFactor;
    public final DefaultFirebaseUser firebaseUser;
    public final List totpFactors;

    /**
     * phoneFactors, multiFactorInfo and totpFactors must be non-null and sessionToken non-empty,
     * or construction throws. multiFactor and firebaseUser may be null.
     */
    public MultiFactorSession(List phoneFactors,
                              MultiFactorInfoHolder multiFactorInfo,
                              String sessionToken,
                              SignUpCredential multiFactor,
                              DefaultFirebaseUser firebaseUser,
                              List totpFactors) {
        this.phoneFactors = Preconditions.checkNotNull(phoneFactors);
        this.multiFactorInfo = Preconditions.checkNotNull(multiFactorInfo);
        this.sessionToken = Preconditions.checkNotEmpty(sessionToken);
        this.multiFactor = multiFactor;
        this.firebaseUser = firebaseUser;
        this.totpFactors = Preconditions.checkNotNull(totpFactors);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // Ids must match MultiFactorSessionCreator. Field 1 is read back as PhoneMultiFactorInfo
        // elements and field 6 as TotpMultiFactorInfo elements, so each list must hold only that
        // type.
        SafeParcelWriter.writeTypedList(parcel, 1, this.phoneFactors, false);
        SafeParcelWriter.writeParcelable(parcel, 2, this.multiFactorInfo, flags, false);
        SafeParcelWriter.writeString(parcel, 3, this.sessionToken, false);
        SafeParcelWriter.writeParcelable(parcel, 4, this.multiFactor, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 5, this.firebaseUser, flags, false);
        SafeParcelWriter.writeTypedList(parcel, 6, this.totpFactors, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
