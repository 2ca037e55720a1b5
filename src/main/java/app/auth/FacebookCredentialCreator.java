/*
 * Rebuilds a FacebookAuthCredential from a parcel that holds the access token under id 1.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class FacebookCredentialCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String accessToken = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Field 1 is the only id read, so every other id is skipped, and a repeated field 1
            // keeps its last value.
            if (SafeParcelReader.getFieldId(header) != 1) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                accessToken = SafeParcelReader.createString(parcel, header);
            }
        }
        // Throws if reading did not finish exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // accessToken stays null if the parcel had no field 1.
        return new FacebookAuthCredential(accessToken);
    }

    @Override
    public final Object[] newArray(int size) {
        return new FacebookAuthCredential[size];
    }
}
