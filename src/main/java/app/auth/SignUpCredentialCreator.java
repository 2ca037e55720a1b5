package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import authapi.ProviderRequest;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SignUpCredentialCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Decodes seven fields by id; field 4 is a nested ProviderRequest, the rest are strings.
        int n = SafeParcelReader.validateObjectHeader(parcel);
        String value6 = null;
        String value5 = null;
        String value4 = null;
        ProviderRequest providerRequest = null;
        String value3 = null;
        String value2 = null;
        String value = null;
        while (parcel.dataPosition() < n) {
            int r = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(r)) {
                case 1:
                    value6 = SafeParcelReader.createString(parcel, r);
                    break;
                case 2:
                    value5 = SafeParcelReader.createString(parcel, r);
                    break;
                case 3:
                    value4 = SafeParcelReader.createString(parcel, r);
                    break;
                case 4:
                    providerRequest = SafeParcelReader.createParcelable(parcel, r, ProviderRequest.CREATOR);
                    break;
                case 5:
                    value3 = SafeParcelReader.createString(parcel, r);
                    break;
                case 6:
                    value2 = SafeParcelReader.createString(parcel, r);
                    break;
                case 7:
                    value = SafeParcelReader.createString(parcel, r);
                    break;
                default:
                    // Skipping unknown ids keeps older readers working with newer writers.
                    SafeParcelReader.skipUnknownField(parcel, r);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, n);
        // Constructor order follows field ids 1 to 7: value6 is field 1, value is field 7.
        return new SignUpCredential(value6, value5, value4, providerRequest, value3, value2, value);
    }

    @Override
    public final Object[] newArray(int n) {
        return new SignUpCredential[n];
    }
}
