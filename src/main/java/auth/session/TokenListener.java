/*
 * Single-method callback that receives a TokenResult through onTokenChanged.
 */
package auth.session;

import token.TokenResult;

public interface TokenListener {
    void onTokenChanged(TokenResult tokenResult);
}
