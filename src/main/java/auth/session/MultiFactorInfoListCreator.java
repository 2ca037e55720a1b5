/*
 * Rebuilds a MultiFactorInfoList from a safe-parcel by reading tagged fields until the object's
 * end position. Field 1 holds the phone factors, field 2 the TOTP factors, and any other id is
 * skipped. newArray gives the typed array that Parcelable needs.
 */
package auth.session;

import android.os.Parcel;
import android.os.Parcelable;

import app.auth.PhoneMultiFactorInfo;
import app.auth.TotpMultiFactorInfo;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

/** Creates MultiFactorInfoList objects from parcels. */
public final class MultiFactorInfoListCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The end position of this object in the parcel; the loop reads fields until it is reached.
        int end = SafeParcelReader.validateObjectHeader(parcel);

        // These stay null when the parcel lacks the field, so the list is then built with null
        // rather than with an empty list.
        ArrayList phoneFactors = null;
        ArrayList totpFactors = null;

        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            switch (fieldId) {
                case 1:
                    phoneFactors =
                            SafeParcelReader.createTypedList(
                                    parcel, header, PhoneMultiFactorInfo.CREATOR);
                    break;
                case 2:
                    totpFactors =
                            SafeParcelReader.createTypedList(parcel, header, TotpMultiFactorInfo.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped past, so a parcel carrying extra fields still reads
                    // and the next header starts at the right position.
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Throws if the reads did not stop exactly at the end position recorded in the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new MultiFactorInfoList(phoneFactors, totpFactors);
    }

    @Override
    public final Object[] newArray(int size) {
        return new MultiFactorInfoList[size];
    }
}
