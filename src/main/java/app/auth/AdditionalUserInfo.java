/*
 * Holds the sign-in provider id and the raw profile map for a user, and reads the sign-in provider
 * from the nested "firebase" map of that profile.
 */
package app.auth;

import java.util.Map;

public class AdditionalUserInfo {
    public String providerId;

    public Map<String, Object> profile;

    public Map<String, Object> getProfile() {
        return profile;
    }

    public AdditionalUserInfo(String provider, Map<String, Object> profile) {
        this.providerId = provider;
        this.profile = profile;
    }

    public String getProviderId() {
        return this.providerId;
    }

    /**
     * Reads "sign_in_provider" from the map stored under "firebase" in the profile, and returns
     * null when there is no such map; the profile itself must not be null.
     */
    public String getSignInProvider() {
        Map<String, Object> firebase = (Map<String, Object>) this.profile.get("firebase");
        if (firebase != null) {
            return (String) firebase.get("sign_in_provider");
        }
        return null;
    }
}
