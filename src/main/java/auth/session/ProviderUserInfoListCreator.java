package auth.session;

import android.os.Parcel;
import android.os.Parcelable;

import app.auth.PhoneMultiFactorInfo;
import app.auth.TotpMultiFactorInfo;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

/** Creates ProviderUserInfoList objects from parcels. */
public final class ProviderUserInfoListCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Despite its name, length holds the end position of this object in the parcel; the loop
        // reads fields until it is reached.
        int length = SafeParcelReader.validateObjectHeader(parcel);

        ArrayList userInfos = null;
        ArrayList secondaryInfos = null;

        // Fields may arrive in any order; unknown ids are skipped so newer writers stay readable.
        while (parcel.dataPosition() < length) {
            int param = SafeParcelReader.readHeader(parcel);
            int index = SafeParcelReader.getFieldId(param);
            switch (index) {
                case 1:
                    userInfos =
                            SafeParcelReader.createTypedList(
                                    parcel, param, PhoneMultiFactorInfo.CREATOR);
                    break;
                case 2:
                    secondaryInfos =
                            SafeParcelReader.createTypedList(parcel, param, TotpMultiFactorInfo.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, param);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, length);
        // A list absent from the parcel stays null here and the constructor turns it into an empty
        // list.
        return new ProviderUserInfoList(userInfos, secondaryInfos);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ProviderUserInfoList[size];
    }
}
