/*
 * Rebuilds a DefaultFirebaseUser from a safe-parcel. createFromParcel reads the object header to
 * learn where the object ends, then reads field headers until that point. It puts each id from 1
 * to 12 into its local and skips ids it does not know. The ids mirror
 * DefaultFirebaseUser.writeToParcel; fields missing from the parcel stay null, or false for
 * isNewUser, and all values go to the twelve-argument constructor.
 */
package auth.session;

import android.os.Parcel;
import android.os.Parcelable;

import app.auth.SignUpCredential;
import auth.internal.TokenResponse;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

/**
 * Creator for FirebaseUsers.
 */
public final class FirebaseUserCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the parcel position just past this object, so the loop does not consume data that
        // follows it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        TokenResponse tokenResponse = null;
        ProviderUserInfo firebaseProviderInfo = null;
        String appName = null;
        String type = null;
        ArrayList providers = null;
        ArrayList<String> providerIds = null;
        String version = null;
        // Stays null when field 8 is missing, which makes isAnonymous compute the value on its
        // first call.
        Boolean anonymous = null;
        UserMetadata userMetadata = null;
        boolean isNewUser = false;
        SignUpCredential multiFactor = null;
        MultiFactorInfoList enrolledFactors = null;
        // Fields may arrive in any order; a repeated id overwrites the earlier value.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    tokenResponse = SafeParcelReader.createParcelable(parcel, header, TokenResponse.CREATOR);
                    break;
                case 2:
                    firebaseProviderInfo = SafeParcelReader.createParcelable(parcel, header, ProviderUserInfo.CREATOR);
                    break;
                case 3:
                    appName = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    type = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    providers = SafeParcelReader.createTypedList(parcel, header, ProviderUserInfo.CREATOR);
                    break;
                case 6:
                    providerIds = SafeParcelReader.createStringList(parcel, header);
                    break;
                case 7:
                    version = SafeParcelReader.createString(parcel, header);
                    break;
                case 8:
                    anonymous = SafeParcelReader.readBooleanObject(parcel, header);
                    break;
                case 9:
                    userMetadata = SafeParcelReader.createParcelable(parcel, header, UserMetadata.CREATOR);
                    break;
                case 10:
                    isNewUser = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 11:
                    multiFactor = SafeParcelReader.createParcelable(parcel, header, SignUpCredential.CREATOR);
                    break;
                case 12:
                    enrolledFactors = SafeParcelReader.createParcelable(parcel, header, MultiFactorInfoList.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped by their encoded size, so parcels that carry extra
                    // fields still read.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws when the position is not exactly end, which marks a malformed parcel.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // No null checks or copyWithProviders run here, so the user holds exactly what the parcel
        // carried.
        return new DefaultFirebaseUser(tokenResponse, firebaseProviderInfo, appName, type, providers, providerIds, version, anonymous, userMetadata, isNewUser, multiFactor, enrolledFactors);
    }

    @Override
    public final Object[] newArray(int size) {
        return new DefaultFirebaseUser[size];
    }
}
