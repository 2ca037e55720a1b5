/*
 * Rebuilds a UserMetadata from a safe-parcel by reading field headers up to the object's end, then
 * checks that the read stopped exactly there.
 */
package auth.session;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class UserMetadataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        long lastSignInTimestamp = 0;
        long creationTimestamp = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            // Id 1 sets last sign-in, any id other than 2 is skipped, and id 2 sets creation;
            // missing ids leave 0.
            if (fieldId == 1) {
                lastSignInTimestamp = SafeParcelReader.readLong(parcel, header);
            } else if (fieldId != 2) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                creationTimestamp = SafeParcelReader.readLong(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new UserMetadata(lastSignInTimestamp, creationTimestamp);
    }

    @Override
    public final Object[] newArray(int size) {
        return new UserMetadata[size];
    }
}
