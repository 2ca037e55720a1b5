/*
 * Empty abstract base that puts result types on parcel support.
 */
package app.auth;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public abstract class AuthResultBase extends AbstractSafeParcelable {
}
