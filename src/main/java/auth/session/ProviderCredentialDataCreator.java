/*
 * Reads a ProviderCredentialData back from a safe-parcel, matching the field ids 1 to 3 that its
 * writeToParcel uses for the provider, the id token and the new-user flag. The claims map is not
 * stored in the parcel; the constructor re-derives it from the id token.
 */
package auth.session;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Creates ProviderCredentialData objects from parcels. */
public final class ProviderCredentialDataCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The end position of the object, not a start offset.
        int end = SafeParcelReader.validateObjectHeader(parcel);

        String signInProvider = null;
        String idToken = null;
        // These defaults remain when a field is absent from the parcel.
        boolean isNewUser = false;

        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            switch (fieldId) {
                case 1:
                    signInProvider = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    idToken = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    isNewUser = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Uses the three-argument constructor, which requires a non-empty provider and id token
        // and parses the claims from the token.
        return new ProviderCredentialData(signInProvider, idToken, isNewUser);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ProviderCredentialData[size];
    }
}
