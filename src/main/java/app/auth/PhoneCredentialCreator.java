/*
 * Reads a PhoneAuthCredential back from a safe parcel. It collects session info, SMS code,
 * temporary proof, the pending flag and phone number by field id, then makes one constructor call.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class PhoneCredentialCreator implements Parcelable.Creator<PhoneAuthCredential> {
    @Override
    public final PhoneAuthCredential createFromParcel(Parcel parcel) {
        // Ids match PhoneAuthCredential.writeToParcel, which has no field 3.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // These defaults stand for fields absent from the parcel: null strings and false for the
        // pending flag.
        String sessionInfo = null;
        String smsCode = null;
        String temporaryProof = null;
        boolean smsPending = false;
        String phoneNumber = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Field order in the parcel does not matter, since each header names its id. Ids with
            // no case, including 3, are skipped rather than failing.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    sessionInfo = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    smsCode = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    temporaryProof = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    smsPending = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 6:
                    phoneNumber = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws when the last field read did not end exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow the constructor order, which matches ids 1, 2, 4, 5 and 6.
        return new PhoneAuthCredential(sessionInfo, smsCode, temporaryProof, smsPending, phoneNumber);
    }

    @Override
    public final PhoneAuthCredential[] newArray(int size) {
        return new PhoneAuthCredential[size];
    }
}
