/*
 * Abstract per-provider user entry that can be parcelled, rendered as a JSON object, and asked for
 * its provider id.
 */
package app.auth;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import org.json.JSONObject;

public abstract class UserInfo extends AbstractSafeParcelable {
    public abstract JSONObject toJson();

    public abstract String getProviderId();
}
