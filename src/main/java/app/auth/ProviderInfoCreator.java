package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ProviderInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads field 1 and field 2 as strings; either stays null when absent.
        int n = SafeParcelReader.validateObjectHeader(parcel);
        String value = null;
        String value2 = null;
        while (parcel.dataPosition() < n) {
            int r = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(r)) {
                case 1:
                    value = SafeParcelReader.createString(parcel, r);
                    break;
                case 2:
                    value2 = SafeParcelReader.createString(parcel, r);
                    break;
                default:
                    // Unknown ids are skipped rather than rejected.
                    SafeParcelReader.skipUnknownField(parcel, r);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, n);
        // Field 1 maps to the first constructor argument, field 2 to the second.
        return new ProviderInfo(value, value2);
    }

    @Override
    public final Object[] newArray(int n) {
        return new ProviderInfo[n];
    }
}
