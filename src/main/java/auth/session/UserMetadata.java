/*
 * Holds two timestamps that are fixed at construction. writeToParcel writes last sign-in as field
 * 1 and creation as field 2, which UserMetadataCreator reads back, and toJson exports both under
 * their field names.
 */
package auth.session;

import android.os.Parcel;
import android.os.Parcelable;

import app.auth.AuthParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import org.json.JSONException;
import org.json.JSONObject;

public final class UserMetadata implements AuthParcelable {
    public final long lastSignInTimestamp;
    public final long creationTimestamp;

    @Override
    public final int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * Returns a JSON representation of this object.
     *
     */
    public final JSONObject toJson() {
        // The keys match the field names, and the values are stored as JSON numbers.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("lastSignInTimestamp", lastSignInTimestamp);
            jsonObject.put("creationTimestamp", creationTimestamp);
        } catch (JSONException e) {
        }
        return jsonObject;
    }

    public static final Parcelable.Creator<UserMetadata> CREATOR = new UserMetadataCreator();

    public UserMetadata(long lastSignInTimestamp, long creationTimestamp) {
        this.lastSignInTimestamp = lastSignInTimestamp;
        this.creationTimestamp = creationTimestamp;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // Ids 1 and 2 must stay in step with UserMetadataCreator.
        SafeParcelWriter.writeLong(parcel, 1, this.lastSignInTimestamp);
        SafeParcelWriter.writeLong(parcel, 2, this.creationTimestamp);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
