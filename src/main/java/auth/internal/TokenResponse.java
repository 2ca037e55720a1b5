/*
 * Wraps one access-token string and round-trips it through a safe parcel as field 1. getUid reads
 * the token's "sub" claim from its profile. CREATOR and writeToParcel must both use id 1 for the
 * token.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import auth.session.TokenResultFactory;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * The secure-token response: the access token (a JWT) that a signed-in user carries.
 */
public final class TokenResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TokenResponse> CREATOR = new Parcelable.Creator<TokenResponse>() {
        @Override
        public TokenResponse createFromParcel(Parcel parcel) {
            // validateObjectHeader returns the offset where this object ends, and the loop reads
            // fields until it reaches that offset.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            String accessToken = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                // Any field with another id is skipped, so a parcel that carries extra fields
                // still reads.
                if (SafeParcelReader.getFieldId(header) == 1) {
                    accessToken = SafeParcelReader.createString(parcel, header);
                } else {
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            // This throws if reading went past the object's end.
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new TokenResponse(accessToken);
        }

        @Override
        public TokenResponse[] newArray(int size) {
            return new TokenResponse[size];
        }
    };

    public final String accessToken;

    public TokenResponse(String accessToken) {
        this.accessToken = accessToken;
    }

    /** The access token. */
    public String getAccessToken() {
        return accessToken;
    }

    /** The token's subject, or null when the token has none. */
    public String getUid() {
        // The "sub" claim is looked up by key, so a profile without it gives null.
        return (String) TokenResultFactory.fromToken(accessToken).getProfile().get("sub");
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // With writeNull false, a null token writes no field at all, and the reader then leaves
        // accessToken null.
        SafeParcelWriter.writeString(parcel, 1, accessToken, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
