package auth.session;

import android.os.Parcel;
import android.os.Parcelable;

import app.auth.PhoneMultiFactorInfo;
import app.auth.TotpMultiFactorInfo;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Holds two parcelable lists of second factors: phone factors and TOTP (session token data) factors.
 */
public final class MultiFactorInfoList extends AbstractSafeParcelable {

    /**
     * Parcels are read back through MultiFactorInfoListCreator, which maps field ids 1 and 2 to
     * the two lists.
     */
    public static final Parcelable.Creator<MultiFactorInfoList> CREATOR =
            new MultiFactorInfoListCreator();

    /** The phone factors. */
    public final List phoneFactors;
    /** The TOTP factors (session token data entries). */
    public final List totpFactors;


    /**
     * Null lists become empty ones, so both fields are never null after construction.
     */
    public MultiFactorInfoList(List phoneFactors,
                               List totpFactors) {

        // The caller's list is kept as given, not copied, so later changes to it show through this
        // field.
        this.phoneFactors = phoneFactors == null ? new ArrayList() : phoneFactors;
        this.totpFactors = totpFactors == null ? new ArrayList() : totpFactors;
    }

    /** Returns both lists combined into one. */
    public final List getUserInfos() {
        // Phone factors always come first, then TOTP factors. An element of another type throws
        // ClassCastException here.
        List list = new ArrayList();

        Iterator phoneIterator = phoneFactors.iterator();
        while (phoneIterator.hasNext()) {
            list.add((PhoneMultiFactorInfo) phoneIterator.next());
        }

        Iterator totpIterator = totpFactors.iterator();
        while (totpIterator.hasNext()) {
            list.add((TotpMultiFactorInfo) totpIterator.next());
        }

        return list;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Field ids 1 and 2 must match the ids read in MultiFactorInfoListCreator.
        int offset = SafeParcelWriter.beginObjectHeader(parcel);

        // Both lists are non-null after construction, so the writeNull flag never takes effect.
        SafeParcelWriter.writeTypedList(
                parcel, 1, phoneFactors, false);
        SafeParcelWriter.writeTypedList(
                parcel, 2, totpFactors, false);

        SafeParcelWriter.finishObjectHeader(parcel, offset);
    }
}
