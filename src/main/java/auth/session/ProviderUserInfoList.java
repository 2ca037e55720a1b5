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
 * Holds two parcelable lists of user info: phone user infos and session token data.
 */
public final class ProviderUserInfoList extends AbstractSafeParcelable {

    public static final Parcelable.Creator<ProviderUserInfoList> CREATOR =
            new ProviderUserInfoListCreator();

    /** The phone user infos. */
    public final List userInfos;
    /** The session token data entries. */
    public final List secondaryInfos;


    /**
     * Null lists become empty ones, so both fields are never null after construction.
     */
    public ProviderUserInfoList(List userInfos,
                                List secondaryInfos) {

        this.userInfos = userInfos == null ? new ArrayList() : userInfos;
        this.secondaryInfos = secondaryInfos == null ? new ArrayList() : secondaryInfos;
    }

    /** Returns both lists combined into one. */
    public final List getUserInfos() {
        List list = new ArrayList();

        Iterator iterator1 = userInfos.iterator();
        while (iterator1.hasNext()) {
            list.add((PhoneMultiFactorInfo) iterator1.next());
        }

        Iterator iterator2 = secondaryInfos.iterator();
        while (iterator2.hasNext()) {
            list.add((TotpMultiFactorInfo) iterator2.next());
        }

        return list;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Field ids 1 and 2 must match the ids read in ProviderUserInfoListCreator.
        int offset = SafeParcelWriter.beginObjectHeader(parcel);

        SafeParcelWriter.writeTypedList(
                parcel, 1, userInfos, false);
        SafeParcelWriter.writeTypedList(
                parcel, 2, secondaryInfos, false);

        SafeParcelWriter.finishObjectHeader(parcel, offset);
    }
}
