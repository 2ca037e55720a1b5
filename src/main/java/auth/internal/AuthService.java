package auth.internal;

/**
 * The sign-in service. It answers each request through the operation's InternalCallback.
 */
public interface AuthService {
    /**
     * The answer arrives through callback. Nothing is returned.
     */
    void reauthenticateWithEmailPassword(String email, String password, String tenantId, String token,
                                         InternalCallback callback);
}
