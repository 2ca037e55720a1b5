/*
 * Reconstructs a SignInResponse from a safe-parcel by walking its tagged fields up to the end
 * position given in the header, decoding each nested object with that type's CREATOR. Field ids 1,
 * 2 and 3 map to the user, the provider credential data and the sign-up credential, matching
 * SignInResponse.writeToParcel.
 */
package auth.session;

import android.os.Parcel;
import android.os.Parcelable;

import app.auth.SignUpCredential;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Creates SignInResponse objects from parcels. */
public final class SignInResponseCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The end position of this object, used as the loop bound.
        int end = SafeParcelReader.validateObjectHeader(parcel);

        // Each stays null if its field is missing, for example when the writer held a null value;
        // the three-argument constructor keeps these nulls as given.
        DefaultFirebaseUser account = null;
        ProviderCredentialData credential = null;
        SignUpCredential session = null;

        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            switch (fieldId) {
                case 1:
                    account =
                            SafeParcelReader.createParcelable(
                                    parcel, header, DefaultFirebaseUser.CREATOR);
                    break;
                case 2:
                    credential =
                            SafeParcelReader.createParcelable(
                                    parcel, header, ProviderCredentialData.CREATOR);
                    break;
                case 3:
                    session =
                            SafeParcelReader.createParcelable(parcel, header, SignUpCredential.CREATOR);
                    break;
                default:
                    // Skipping an unknown id keeps the parcel position correct for reading the
                    // next header.
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new SignInResponse(account, credential, session);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SignInResponse[size];
    }
}
