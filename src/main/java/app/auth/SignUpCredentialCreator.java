/*
 * Rebuilds a SignUpCredential from a parcel. Six string fields and one nested ProviderRequest are
 * read by ids 1 to 7 until the object's end, and the position is then checked.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import authapi.ProviderRequest;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SignUpCredentialCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String providerId = null;
        String idToken = null;
        String accessToken = null;
        // This field is a whole nested object, not a string, and stays null when id 4 is absent.
        ProviderRequest webRequest = null;
        String secret = null;
        String authCode = null;
        String pendingToken = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Each case stores one known id, and a repeated id keeps its last value.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    providerId = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    idToken = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    accessToken = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    // The nested request is decoded through ProviderRequest.CREATOR inside this
                    // field's bounds.
                    webRequest = SafeParcelReader.createParcelable(parcel, header, ProviderRequest.CREATOR);
                    break;
                case 5:
                    secret = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    authCode = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    pendingToken = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // An unknown id is skipped by its encoded size, so extra fields do not break
                    // the read.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if the position is not exactly at the object's end after the loop.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Constructor order follows field ids 1 to 7.
        return new SignUpCredential(providerId, idToken, accessToken, webRequest, secret, authCode, pendingToken);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SignUpCredential[size];
    }
}
