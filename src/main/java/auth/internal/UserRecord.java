package auth.internal;

import java.util.List;

/**
 * An account as the service returns it: its own profile and the provider entries linked to it.
 */
public final class UserRecord {
    public final String uid;
    public final String email;
    public final String displayName;
    /**
     * May be null. UserConverter then adds no provider entries.
     */
    public final List providerInfos;

    public UserRecord(String uid, String email, String displayName, List providerInfos) {
        this.uid = uid;
        this.email = email;
        this.displayName = displayName;
        this.providerInfos = providerInfos;
    }
}
