/*
 * Phone sign-in credential with two valid forms: session info plus SMS code, or temporary proof
 * plus phone number. The constructor enforces this for every creation path, including clone and
 * fromTemporaryProof. The class also turns the values into a ProviderRequest and writes them to a
 * parcel by field id.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import authapi.ProviderRequest;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class PhoneAuthCredential extends AuthCredential implements Cloneable {
    public final String getSessionInfo() {
        return this.sessionInfo;
    }

    public String getSmsCode() {
        return this.smsCode;
    }

    public final String getTemporaryProof() {
        return this.temporaryProof;
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    public final boolean isSmsPending() {
        return this.smsPending;
    }

    @Override
    public String getProvider() {
        return "phone";
    }

    public final PhoneAuthCredential clearSmsPending(boolean pending) {
        this.smsPending = false;
        return this;
    }

    @Override
    public final AuthCredential copy() {
        // The copy comes from clone, so it is a new object with the same field values, including
        // the current smsPending.
        return clone();
    }

    /**
     * This builds the proof form, with smsPending set to true and no session info or SMS code.
     * Given an empty proof or phone number, the constructor check fails and throws
     * IllegalArgumentException.
     */
    public static PhoneAuthCredential fromTemporaryProof(String temporaryProof, String phoneNumber) {
        return new PhoneAuthCredential(
                null,
                null,
                temporaryProof,
                true,
                phoneNumber
        );
    }

    /** The proof goes in the request's id token, the sms code in its code and the session info in its pending token. */
    public static ProviderRequest buildRequest(PhoneAuthCredential credential, String tenantId) {
        Preconditions.checkNotNull(credential);
        // The tenant id goes into the seventh slot and the phone number into the last one.
        return new ProviderRequest(credential.temporaryProof, null, credential.getProvider(), null,
                credential.getSmsCode(), credential.sessionInfo, tenantId, null, credential.phoneNumber);
    }

    @Override
    public final PhoneAuthCredential clone() {
        return new PhoneAuthCredential(
                this.sessionInfo,
                this.getSmsCode(),
                this.temporaryProof,
                this.smsPending,
                this.phoneNumber
        );
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The ids used are 1, 2, 4, 5 and 6, with id 3 unused. A null string writes no field
        // because writeNull is false.
        int writePos = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, this.sessionInfo, false);
        SafeParcelWriter.writeString(parcel, 2, this.getSmsCode(), false);
        SafeParcelWriter.writeString(parcel, 4, this.temporaryProof, false);
        SafeParcelWriter.writeBoolean(parcel, 5, this.smsPending);
        SafeParcelWriter.writeString(parcel, 6, this.phoneNumber, false);
        SafeParcelWriter.finishObjectHeader(parcel, writePos);
    }

    public PhoneAuthCredential(String sessionInfo, String smsCode, String temporaryProof, boolean smsPending, String phoneNumber) {
        // ("s", "123", null, false, null) passes through the first pair, and (null, null, "p",
        // true, null) fails because the proof has no phone number.
        Preconditions.checkArgument(
                !TextUtils.isEmpty(sessionInfo) && !TextUtils.isEmpty(smsCode)
                        || !TextUtils.isEmpty(temporaryProof) && !TextUtils.isEmpty(phoneNumber),
                "Cannot create PhoneAuthCredential without either sessionInfo + smsCode or temporary proof + phoneNumber.");
        this.sessionInfo = sessionInfo;
        this.smsCode = smsCode;
        this.temporaryProof = temporaryProof;
        this.smsPending = smsPending;
        this.phoneNumber = phoneNumber;
    }

    public final String sessionInfo;
    public final String smsCode;
    public final String temporaryProof;
    /**
     * smsPending is the only non-final field, so it can change after construction.
     */
    public boolean smsPending;
    public final String phoneNumber;

    public static final Parcelable.Creator<PhoneAuthCredential> CREATOR = new PhoneCredentialCreator();
}
