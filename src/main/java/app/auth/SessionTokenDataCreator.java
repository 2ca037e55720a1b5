package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import authapi.TotpInfo;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SessionTokenDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // n is the end position of this object; the loop reads tagged fields until it is reached.
        int n = SafeParcelReader.validateObjectHeader(parcel);
        String value = null;
        String value2 = null;
        TotpInfo tokenInfo = null;
        long longValue = 0L;
        // Fields may arrive in any order; absent ones keep their defaults of null and zero.
        while (parcel.dataPosition() < n) {
            int r = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(r)) {
                case 1:
                    value = SafeParcelReader.createString(parcel, r);
                    break;
                case 2:
                    value2 = SafeParcelReader.createString(parcel, r);
                    break;
                case 3:
                    longValue = SafeParcelReader.readLong(parcel, r);
                    break;
                case 4:
                    tokenInfo = SafeParcelReader.createParcelable(parcel, r, TotpInfo.CREATOR);
                    break;
                default:
                    // Unknown field ids are skipped so parcels written with extra fields still
                    // decode.
                    SafeParcelReader.skipUnknownField(parcel, r);
                    break;
            }
        }
        // Throws if reading overran the declared object end.
        SafeParcelReader.ensureAtEnd(parcel, n);
        return new SessionTokenData(value, value2, longValue, tokenInfo);
    }

    @Override
    public final Object[] newArray(int n) {
        return new SessionTokenData[n];
    }
}
