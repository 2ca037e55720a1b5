/*
 * Holds one second factor as immutable data. The constructor sets every field once, and the
 * getters return them unchanged. The fields are also public final, so callers may read them
 * directly. Nothing here requires that exactly one of phoneInfo and totpInfo is non-null.
 */
package authapi;

/**
 * One enrolled second factor as the service describes it: phone info or TOTP info.
 */
public final class UserInfoResponse {
    public final String enrollmentId;
    public final String displayName;
    public final long enrollmentTime;
    public final String phoneInfo;
    public final TotpInfo totpInfo;

    public UserInfoResponse(String enrollmentId, String displayName, long enrollmentTime, String phoneInfo,
                            TotpInfo totpInfo) {
        this.enrollmentId = enrollmentId;
        this.displayName = displayName;
        this.enrollmentTime = enrollmentTime;
        this.phoneInfo = phoneInfo;
        this.totpInfo = totpInfo;
    }

    public String getEnrollmentId() {
        return enrollmentId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public long getEnrollmentTime() {
        return enrollmentTime;
    }

    public String getPhoneInfo() {
        return phoneInfo;
    }

    public TotpInfo getTotpInfo() {
        return totpInfo;
    }
}
