/*
 * Exposes a DefaultFirebaseUser's enrolled second factors as user infos. Each getUserInfos call
 * reads the user's current list, which is empty when none are set.
 */
package auth.session;

import app.auth.UserInfo;
import app.auth.UserMetadataHolder;
import com.google.android.gms.common.internal.Preconditions;

import java.util.List;

public final class UserFactorView extends UserMetadataHolder {
    public final DefaultFirebaseUser user;
    public UserFactorView(DefaultFirebaseUser user) {
        Preconditions.checkNotNull(user);
        this.user = user;
    }

    @Override
    public final List<UserInfo> getUserInfos() {
        return this.user.getEnrolledFactorList();
    }
}
