package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class EmailCredentialCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Fields 1 to 4 are strings and field 5 a boolean defaulting to false when absent.
        int n = SafeParcelReader.validateObjectHeader(parcel);
        String value5 = null;
        String value4 = null;
        String value3 = null;
        String value2 = null;
        boolean booleanValue = false;
        while (parcel.dataPosition() < n) {
            int r = SafeParcelReader.readHeader(parcel);
            final int l = SafeParcelReader.getFieldId(r);
            // Nested checks dispatch on field id; any id outside 1 to 5 is skipped.
            if (l != 1) {
                if (l != 2) {
                    if (l != 3) {
                        if (l != 4) {
                            if (l != 5) {
                                SafeParcelReader.skipUnknownField(parcel, r);
                            } else {
                                booleanValue = SafeParcelReader.readBoolean(parcel, r);
                            }
                        } else {
                            value2 = SafeParcelReader.createString(parcel, r);
                        }
                    } else {
                        value3 = SafeParcelReader.createString(parcel, r);
                    }
                } else {
                    value4 = SafeParcelReader.createString(parcel, r);
                }
            } else {
                value5 = SafeParcelReader.createString(parcel, r);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, n);
        // value5 is field 1 and value2 field 4, passed in id order.
        return new EmailAuthCredential(value5, value4, value3, value2, booleanValue);
    }

    @Override
    public final Object[] newArray(int n) {
        return new EmailAuthCredential[n];
    }
}
