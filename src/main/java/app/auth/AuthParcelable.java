/*
 * Marker interface that adds nothing to the parcelable contract it extends.
 */
package app.auth;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public interface AuthParcelable extends SafeParcelable {
}
