/*
 * Rebuilds a MultiFactorSession from a safe-parcel. It reads field headers up to the object's end,
 * maps ids 1 to 6 onto the constructor arguments and skips unknown ids. The ids match
 * MultiFactorSession.writeToParcel.
 */
package auth.session;

import android.os.Parcel;
import android.os.Parcelable;

import app.auth.PhoneMultiFactorInfo;
import app.auth.TotpMultiFactorInfo;
import app.auth.SignUpCredential;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class MultiFactorSessionCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList phoneFactors = null;
        MultiFactorInfoHolder multiFactorInfoHolder = null;
        String sessionToken = null;
        SignUpCredential signUpCredential = null;
        DefaultFirebaseUser defaultFirebaseUser = null;
        ArrayList totpFactors = null;
        // Fields may arrive in any order; a repeated id overwrites the earlier value.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    // Field 1 uses PhoneMultiFactorInfo's creator and field 6 uses
                    // TotpMultiFactorInfo's. Swapping the writer's lists would misread both.
                    phoneFactors = SafeParcelReader.createTypedList(parcel, header, PhoneMultiFactorInfo.CREATOR);
                    break;
                case 2:
                    multiFactorInfoHolder = SafeParcelReader.createParcelable(parcel, header, MultiFactorInfoHolder.CREATOR);
                    break;
                case 3:
                    sessionToken = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    signUpCredential = SafeParcelReader.createParcelable(parcel, header, SignUpCredential.CREATOR);
                    break;
                case 5:
                    // The nested user is read with DefaultFirebaseUser's creator, so its own
                    // twelve-field layout must match as well.
                    defaultFirebaseUser = SafeParcelReader.createParcelable(parcel, header, DefaultFirebaseUser.CREATOR);
                    break;
                case 6:
                    totpFactors = SafeParcelReader.createTypedList(parcel, header, TotpMultiFactorInfo.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // MultiFactorSession's constructor rejects a missing field 1, 2 or 6 and a missing or
        // empty field 3, so such parcels throw here; fields 4 and 5 may be absent.
        return new MultiFactorSession(phoneFactors, multiFactorInfoHolder, sessionToken, signUpCredential, defaultFirebaseUser, totpFactors);
    }

    @Override
    public final Object[] newArray(int size) {
        return new MultiFactorSession[size];
    }
}
