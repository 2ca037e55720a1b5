package app.auth;

/**
 * A profile that names the provider it comes from.
 */
public interface UserProfile {
    /**
     * TotpMultiFactorInfo returns "totp", which its toJson also writes as factorIdKey.
     */
    String getProviderId();
}
