/*
 * An enrolled TOTP second factor holding a uid, display name, enrollment timestamp and TOTP
 * details. It is exposed as JSON and carried in safe parcels under ids 1 to 4. getProviderId
 * supplies "totp" both as the provider id and as the JSON factorIdKey.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import authapi.TotpInfo;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An enrolled TOTP second factor.
 */
public class TotpMultiFactorInfo extends UserInfo {
    public static final Parcelable.Creator<TotpMultiFactorInfo> CREATOR = new TotpMultiFactorInfoCreator();

    public final String uid;
    public final String displayName;
    public final long enrollmentTimestamp;
    public final TotpInfo totpInfo;

    public TotpMultiFactorInfo(String uid, String displayName, long enrollmentTimestamp, TotpInfo totpInfo) {
        this.uid = uid;
        this.displayName = displayName;
        this.enrollmentTimestamp = enrollmentTimestamp;
        this.totpInfo = totpInfo;
    }

    @Override
    public String getProviderId() {
        return "totp";
    }

    @Override
    public JSONObject toJson() {
        // totpInfo is not put in the JSON, so only the parcel carries it. A JSONException stops
        // the filling, and the partial object is returned.
        JSONObject json = new JSONObject();
        try {
            json.put("factorIdKey", getProviderId());
            // A null uid or display name leaves its key out of the JSON, because org.json's put
            // removes a key given a null value.
            json.put("uid", uid);
            json.put("displayName", displayName);
            json.put("enrollmentTimestamp", enrollmentTimestamp);
        } catch (JSONException e) {
        }
        return json;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Ids must match TotpMultiFactorInfoCreator.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, uid, false);
        SafeParcelWriter.writeString(parcel, 2, displayName, false);
        SafeParcelWriter.writeLong(parcel, 3, enrollmentTimestamp);
        // The TOTP details are nested as a parcelable written with the caller's flags. A null
        // totpInfo is left out of the parcel.
        SafeParcelWriter.writeParcelable(parcel, 4, totpInfo, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
