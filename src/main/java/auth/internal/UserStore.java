package auth.internal;

/**
 * Keeps the account looked up for a token.
 */
public interface UserStore {
    void save(TokenResponse response, UserRecord user);
}
