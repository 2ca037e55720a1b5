/*
 * Bundles a signed-in user with its provider credential data and multi-factor sign-up credential,
 * and writes them to a safe-parcel as fields 1 to 3, which SignInResponseCreator reads back. The
 * user-only constructor derives the other two values from the user, while the three-argument one
 * stores what it is given, nulls included.
 */
package auth.session;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import app.auth.SignUpCredential;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.List;

/**
 * Models a sign in flow response.
 */
public final class SignInResponse implements SafeParcelable {

    public static final Parcelable.Creator<SignInResponse> CREATOR = new SignInResponseCreator();

    /** The signed-in account. */
    public DefaultFirebaseUser account;

    /** Provider credential data of the account. */
    public ProviderCredentialData credential;

    /** The account's sign-up credential. */
    public SignUpCredential session;

    /** Constructor for {@link #CREATOR}. */
    public SignInResponse(
            DefaultFirebaseUser account,
            ProviderCredentialData credential,
            SignUpCredential session) {
        this.account = account;
        this.credential = credential;
        this.session = session;
    }

    /**
     * Scans every provider entry and keeps the last one with a non-empty id token; for example,
     * with entries A and B that both have tokens, the credential comes from B. If no entry has a
     * token, a flag-only credential is used, so credential is never null after this constructor.
     */
    public SignInResponse(DefaultFirebaseUser account) {
        this.account = Preconditions.checkNotNull(account);

        List list = account.getProviderInfos();
        this.credential = null;
        for (int index = 0; index < list.size(); ++index) {
            if (!TextUtils.isEmpty(((ProviderUserInfo) list.get(index)).getIdToken())) {
                this.credential =
                        new ProviderCredentialData(
                                ((ProviderUserInfo) list.get(index)).getSignInProvider(),
                                ((ProviderUserInfo) list.get(index)).getIdToken(),
                                account.isNewUserFlag());
            }
        }

        // Create a generic ProviderCredentialData when other field doesn't exist
        if (this.credential == null) {
            this.credential = new ProviderCredentialData(account.isNewUserFlag());
        }

        this.session = account.getMultiFactor();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int offset = SafeParcelWriter.beginObjectHeader(parcel);

        // The false argument leaves a null value out of the parcel instead of writing a null
        // marker, and the creator then keeps that field null.
        SafeParcelWriter.writeParcelable(parcel, 1, account, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 2, credential, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 3, session, flags, false);

        SafeParcelWriter.finishObjectHeader(parcel, offset);
    }
}
