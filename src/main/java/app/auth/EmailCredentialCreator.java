/*
 * Rebuilds an EmailAuthCredential from a parcel. It reads tagged fields until the object's end
 * position and keeps each value by its id (1 email, 2 password, 3 sign-in link, 4 cached state, 5
 * linking flag). It then checks that the read stopped exactly at the end.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class EmailCredentialCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The return value is the end position of this object in the parcel, and the loop below
        // must not read past it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String email = null;
        String password = null;
        String signInLink = null;
        String cachedState = null;
        // The defaults hold for any field the parcel lacks: each string stays null and the flag
        // stays false.
        boolean isForLinking = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            final int fieldId = SafeParcelReader.getFieldId(header);
            // The nested tests dispatch on the field id, and an id seen twice keeps its last
            // value.
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        if (fieldId != 4) {
                            if (fieldId != 5) {
                                // Unknown ids are skipped by their encoded size, so a parcel
                                // written with extra fields can still be read.
                                SafeParcelReader.skipUnknownField(parcel, header);
                            } else {
                                isForLinking = SafeParcelReader.readBoolean(parcel, header);
                            }
                        } else {
                            cachedState = SafeParcelReader.createString(parcel, header);
                        }
                    } else {
                        signInLink = SafeParcelReader.createString(parcel, header);
                    }
                } else {
                    password = SafeParcelReader.createString(parcel, header);
                }
            } else {
                email = SafeParcelReader.createString(parcel, header);
            }
        }
        // Throws if the reads ended anywhere other than the end position.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The fields are passed in id order.
        return new EmailAuthCredential(email, password, signInLink, cachedState, isForLinking);
    }

    @Override
    public final Object[] newArray(int size) {
        return new EmailAuthCredential[size];
    }
}
