package auth.internal;

/**
 * Handles the account that a lookup returned.
 */
public final class AuthHandler {
    public static void processUser(AuthHandler handler, UserStore store, TokenResponse response, UserRecord user,
                                   RequestOptions options, ErrorListener errorListener) {
        // Saves the token and its account record as one pair.
        store.save(response, user);
    }
}
