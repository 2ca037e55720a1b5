/*
 * Abstract holder that returns a list of UserInfo entries.
 */
package app.auth;

import java.util.List;

public abstract class UserMetadataHolder {
    public abstract List<UserInfo> getUserInfos();
}
