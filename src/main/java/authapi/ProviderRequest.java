/*
 * Carries nine optional strings for a sign-in request and round-trips them through a safe parcel.
 * The i-th constructor argument is written as field id i+1. Both CREATOR and writeToParcel rely on
 * that same order.
 */
package authapi;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * The sign-in request the service gets for a credential. Unused slots are null.
 */
public final class ProviderRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ProviderRequest> CREATOR = new Parcelable.Creator<ProviderRequest>() {
        @Override
        public ProviderRequest createFromParcel(Parcel parcel) {
            // Fields 1 to 9 are the constructor's arguments in order.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            // The array has size 10 so that ids index it directly. Slot 0 is never used, and id 3,
            // for example, fills values[3], which is providerId.
            String[] values = new String[10];
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                int id = SafeParcelReader.getFieldId(header);
                // Ids outside 1 to 9 are skipped, so extra fields do not break reading.
                if (id >= 1 && id <= 9) {
                    values[id] = SafeParcelReader.createString(parcel, header);
                } else {
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            // Any id absent from the parcel leaves its slot null, which becomes a null field.
            return new ProviderRequest(values[1], values[2], values[3], values[4], values[5], values[6], values[7], values[8], values[9]);
        }

        @Override
        public ProviderRequest[] newArray(int size) {
            return new ProviderRequest[size];
        }
    };

    public final String idToken;
    public final String accessToken;
    public final String providerId;
    public final String secret;
    public final String code;
    public final String pendingToken;
    public final String tenantId;
    public final String email;
    public final String phoneNumber;

    public ProviderRequest(String idToken, String accessToken, String providerId, String secret, String code,
                           String pendingToken, String tenantId, String email, String phoneNumber) {
        this.idToken = idToken;
        this.accessToken = accessToken;
        this.providerId = providerId;
        this.secret = secret;
        this.code = code;
        this.pendingToken = pendingToken;
        this.tenantId = tenantId;
        this.email = email;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // This order must stay the constructor's order, or fields would change places after a
        // round trip.
        String[] values = {idToken, accessToken, providerId, secret, code, pendingToken, tenantId, email, phoneNumber};
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        for (int i = 0; i < values.length; i++) {
            // Adding 1 makes idToken id 1 and phoneNumber id 9. Null values are not written.
            SafeParcelWriter.writeString(parcel, i + 1, values[i], false);
        }
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
