package auth.internal;

import auth.session.DefaultFirebaseUser;
import auth.session.ProviderUserInfo;
import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a user from the service's account record.
 */
public final class UserConverter {
    /** The record's own profile becomes the primary "firebase" entry, ahead of its provider entries. */
    public static DefaultFirebaseUser toUser(FirebaseApp app, UserRecord record) {
        // The primary entry goes in first, so it always comes before the provider entries.
        List providers = new ArrayList();
        providers.add(new ProviderUserInfo(record.uid, "firebase", record.email, null, record.displayName,
                null, false, null));
        // A record without a provider list gives a user with only the primary entry.
        if (record.providerInfos != null) {
            providers.addAll(record.providerInfos);
        }
        return new DefaultFirebaseUser(app, providers);
    }
}
