/*
 * Holds two boolean flags, both false until set.
 */
package auth.session;

import app.auth.AuthTokenBase;

public final class TokenFlags extends AuthTokenBase {
    public boolean primaryFlag = false;
    public boolean secondaryFlag = false;
}
