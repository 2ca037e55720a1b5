/*
 * Rebuilds a MultiFactorInfoHolder from a safe parcel. It reads fields up to the header's end
 * offset: strings for ids 1 and 2, typed lists of phone and TOTP factors for ids 3 and 4, and a
 * nested user for id 5. Unknown ids are skipped. All five values then go to the constructor, with
 * null for any field that was absent.
 */
package auth.session;

import android.os.Parcel;
import android.os.Parcelable;

import app.auth.PhoneMultiFactorInfo;
import app.auth.TotpMultiFactorInfo;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.List;

public final class MultiFactorInfoHolderCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Ids match MultiFactorInfoHolder.writeToParcel.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Every value starts as null, so a field missing from the parcel reaches the constructor
        // as null.
        String userId = null;
        String factorId = null;
        List phoneFactors = null;
        List totpFactors = null;
        DefaultFirebaseUser firebaseUser = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    userId = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    factorId = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    phoneFactors = SafeParcelReader.createTypedList(parcel, header, PhoneMultiFactorInfo.CREATOR);
                    break;
                case 4:
                    totpFactors = SafeParcelReader.createTypedList(parcel, header, TotpMultiFactorInfo.CREATOR);
                    break;
                case 5:
                    firebaseUser = SafeParcelReader.createParcelable(parcel, header, DefaultFirebaseUser.CREATOR);
                    break;
                default:
                    // Skipping moves past the field's whole length, so the fields after it still
                    // read from the right position.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // This throws if a read overran the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new MultiFactorInfoHolder(userId, factorId, phoneFactors, totpFactors, firebaseUser);
    }

    @Override
    public final Object[] newArray(int size) {
        // The array is typed as MultiFactorInfoHolder even though the Creator is raw.
        return new MultiFactorInfoHolder[size];
    }
}
