package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class GithubCredentialCreator implements Parcelable.Creator<GithubAuthCredential> {
    @Override
    public final GithubAuthCredential createFromParcel(Parcel parcel) {
        int n = SafeParcelReader.validateObjectHeader(parcel);
        String token = null;
        while (parcel.dataPosition() < n) {
            int r = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(r) == 1) {
                token = SafeParcelReader.createString(parcel, r);
            } else {
                SafeParcelReader.skipUnknownField(parcel, r);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, n);
        return new GithubAuthCredential(token);
    }

    @Override
    public final GithubAuthCredential[] newArray(int n) {
        return new GithubAuthCredential[n];
    }
}
