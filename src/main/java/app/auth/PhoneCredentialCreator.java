package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class PhoneCredentialCreator implements Parcelable.Creator<PhoneAuthCredential> {
    @Override
    public final PhoneAuthCredential createFromParcel(Parcel parcel) {
        // Ids match PhoneAuthCredential.writeToParcel, which has no field 3.
        int n = SafeParcelReader.validateObjectHeader(parcel);
        String sessionInfo = null;
        String smsCode = null;
        String temporaryProof = null;
        boolean smsPending = false;
        String phoneNumber = null;
        while (parcel.dataPosition() < n) {
            int r = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(r)) {
                case 1:
                    sessionInfo = SafeParcelReader.createString(parcel, r);
                    break;
                case 2:
                    smsCode = SafeParcelReader.createString(parcel, r);
                    break;
                case 4:
                    temporaryProof = SafeParcelReader.createString(parcel, r);
                    break;
                case 5:
                    smsPending = SafeParcelReader.readBoolean(parcel, r);
                    break;
                case 6:
                    phoneNumber = SafeParcelReader.createString(parcel, r);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, r);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, n);
        return new PhoneAuthCredential(sessionInfo, smsCode, temporaryProof, smsPending, phoneNumber);
    }

    @Override
    public final PhoneAuthCredential[] newArray(int n) {
        return new PhoneAuthCredential[n];
    }
}
