package app.auth;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * A credential for signing in with one provider.
 */
public abstract class AuthCredential extends AbstractSafeParcelable {
    /**
     * The provider id, such as "google.com", "facebook.com" or "password".
     */
    public abstract String getProvider();

    /**
     * Returns a new credential with the same field values.
     */
    public abstract AuthCredential copy();
}
