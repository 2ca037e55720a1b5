package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class DeleteRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Only field 1 is read, as a string; every other id is skipped.
        int n = SafeParcelReader.validateObjectHeader(parcel);
        String value = null;
        while (parcel.dataPosition() < n) {
            int r = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(r) != 1) {
                SafeParcelReader.skipUnknownField(parcel, r);
            } else {
                value = SafeParcelReader.createString(parcel, r);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, n);
        // value stays null if the parcel had no field 1.
        return new DeleteRequest(value);
    }

    @Override
    public final Object[] newArray(int n) {
        return new DeleteRequest[n];
    }
}
