/*
 * Rebuilds a TotpMultiFactorInfo from a parcel. It reads the uid, display name, enrollment
 * timestamp and a nested TotpInfo by ids 1 to 4, then checks the end position and passes the
 * values to the constructor in id order.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import authapi.TotpInfo;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class TotpMultiFactorInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the end position of this object; the loop reads tagged fields until it is reached.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String uid = null;
        String displayName = null;
        TotpInfo totpInfo = null;
        // The timestamp stays 0 if the parcel has no field 3.
        long enrollmentTimestamp = 0L;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    uid = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    displayName = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    // Field 3 is read as a 64-bit long.
                    enrollmentTimestamp = SafeParcelReader.readLong(parcel, header);
                    break;
                case 4:
                    // TotpInfo is decoded as a nested parcelable through its own CREATOR.
                    totpInfo = SafeParcelReader.createParcelable(parcel, header, TotpInfo.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if the read stopped short of the end or ran past it.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new TotpMultiFactorInfo(uid, displayName, enrollmentTimestamp, totpInfo);
    }

    @Override
    public final Object[] newArray(int size) {
        return new TotpMultiFactorInfo[size];
    }
}
