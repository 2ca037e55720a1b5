package auth.session;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ProviderUserInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the offset where this object's fields end, and the loop below stops there.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String uid = null;
        String providerId = null;
        String email = null;
        String photoUrl = null;
        String displayName = null;
        String phoneNumber = null;
        String idToken = null;
        boolean emailVerified = false;
        // Fields may arrive in any order, and each is matched by the id in its header. Absent
        // fields keep the defaults above: null, or false for emailVerified.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    uid = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    providerId = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    displayName = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    photoUrl = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    email = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    phoneNumber = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    emailVerified = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 8:
                    idToken = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped, so a parcel with extra fields still reads.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The argument order differs from the field ids: email, photoUrl and displayName (fields 5,
        // 4 and 3) go in as the third, fourth and fifth arguments.
        return new ProviderUserInfo(uid, providerId, email, photoUrl, displayName, phoneNumber, emailVerified, idToken);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ProviderUserInfo[size];
    }
}
