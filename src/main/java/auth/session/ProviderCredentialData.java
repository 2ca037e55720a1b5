package auth.session;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.Map;

/**
 * Holds a sign-in provider, its id token with the parsed claims, and whether the user is new.
 */
public final class ProviderCredentialData implements SafeParcelable {

    public static final Parcelable.Creator<ProviderCredentialData> CREATOR =
            new ProviderCredentialDataCreator();

      /**
       * The sign-in provider identifier.
       */
      public final String signInProvider;

      /** The id token from the provider. */
      public final String idToken;

      /** Whether the user is a newly created one. */
      public final boolean isNewUser;

      /** Claims parsed from the id token. The map is not parcelled. */
    public final Map claims;

    public ProviderCredentialData(String signInProvider, String idToken,
                                  boolean isNewUser) {

        // Both strings must be non-empty; the claims map is derived from the token and rebuilt on
        // each construction.
        this.signInProvider = Preconditions.checkNotEmpty(signInProvider);
        this.idToken = Preconditions.checkNotEmpty(idToken);
        this.claims = ClaimsParser.toClaimsMap(idToken);
        this.isNewUser = isNewUser;
    }

    /**
     * Only carries the new-user flag; the other fields stay null.
     */
    public ProviderCredentialData(boolean isNewUser) {
        this.isNewUser = isNewUser;
        this.idToken = null;
        this.signInProvider = null;
        this.claims = null;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Claims are not written; the reader recomputes them from idToken through the
        // three-argument constructor.
        int offset = SafeParcelWriter.beginObjectHeader(parcel);

        SafeParcelWriter.writeString(parcel, 1, signInProvider, false);
        SafeParcelWriter.writeString(parcel, 2, idToken, false);
        SafeParcelWriter.writeBoolean(parcel, 3, isNewUser);

        SafeParcelWriter.finishObjectHeader(parcel, offset);
    }
}
