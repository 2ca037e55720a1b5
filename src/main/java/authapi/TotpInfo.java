/*
 * Round-trips as an empty safe-parcel object. writeToParcel writes only a header, and CREATOR
 * skips every field it finds before returning a new TotpInfo.
 */
package authapi;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Marks an enrolled factor as TOTP; it carries no fields.
 */
public final class TotpInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TotpInfo> CREATOR = new Parcelable.Creator<TotpInfo>() {
        @Override
        public TotpInfo createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            while (parcel.dataPosition() < end) {
                // Every field is skipped, so a parcel that carries fields still reads, and all its
                // data is dropped.
                SafeParcelReader.skipUnknownField(parcel, SafeParcelReader.readHeader(parcel));
            }
            // This throws if skipping went past the object's end.
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new TotpInfo();
        }

        @Override
        public TotpInfo[] newArray(int size) {
            return new TotpInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Beginning and then finishing the header with nothing in between writes an object of zero
        // length.
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
    }
}
