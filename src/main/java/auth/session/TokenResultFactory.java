/*
 * Turns a token string into AdditionalUserInfo carrying the token and its parsed claims.
 */
package auth.session;

import app.auth.AdditionalUserInfo;
import authapi.TokenParseException;
import com.google.android.gms.common.logging.Logger;

import java.util.HashMap;
import java.util.Map;

public final class TokenResultFactory {

    public static final Logger LOGGER = new Logger("GetTokenResultFactory");

    public static AdditionalUserInfo fromToken(String tokenString) {
        Map claims;
        try {
            claims = ClaimsParser.parseClaims(tokenString);
        } catch (TokenParseException e) {
            LOGGER.e("Error parsing token claims", e);
            claims = new HashMap();
        }

        return new AdditionalUserInfo(tokenString, claims);
    }
}
