/*
 * Converts enrollment responses into multi-factor info objects: a single response becomes a phone
 * or TOTP factor, and a list is converted one item at a time.
 */
package auth.session;

import android.text.TextUtils;

import app.auth.PhoneMultiFactorInfo;
import app.auth.TotpMultiFactorInfo;
import app.auth.UserInfo;
import authapi.UserInfoResponse;
import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayList;
import java.util.List;

/** Internal Helper utility class to build various UserInfo instances from UserInfoResponse. */
public final class UserInfoConverter {

    public static UserInfo toUserInfo(UserInfoResponse userInfoResponse) {
        if (userInfoResponse == null) {
            return null;
        }

        // Phone info is checked first, so a response with both phone and TOTP info becomes a phone
        // factor; a response with neither gives null.
        if (!TextUtils.isEmpty(userInfoResponse.getPhoneInfo())) {
            return new PhoneMultiFactorInfo(
                    userInfoResponse.getEnrollmentId(),
                    userInfoResponse.getDisplayName(),
                    userInfoResponse.getEnrollmentTime(),
                    Preconditions.checkNotEmpty(userInfoResponse.getPhoneInfo()));
        }

        if (userInfoResponse.getTotpInfo() != null) {
            return new TotpMultiFactorInfo(
                    userInfoResponse.getEnrollmentId(),
                    userInfoResponse.getDisplayName(),
                    userInfoResponse.getEnrollmentTime(),
                    Preconditions.checkNotNull(
                            userInfoResponse.getTotpInfo(), "totpInfo cannot not be null."));
        }

        return null;
    }

    public static List toUserInfoList(List userInfoResponses) {
        // Null and empty input both yield a new empty list, never null.
        if (userInfoResponses == null || userInfoResponses.isEmpty()) {
            return new ArrayList();
        }

        List list = new ArrayList();
        for (Object object : userInfoResponses) {
            UserInfo userInfo = UserInfoConverter.toUserInfo((UserInfoResponse) object);
            // Responses that are neither phone nor TOTP are dropped, so the output can be shorter
            // than the input; two inputs of which only one has phone info give a single item.
            if (userInfo != null) {
                list.add(userInfo);
            }
        }
        return list;
    }
}
