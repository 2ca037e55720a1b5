package auth.internal;

import java.util.List;

/**
 * The service's account lookup response: the matching account records.
 */
public final class UserResponse {
    public final List users;

    public UserResponse(List users) {
        this.users = users;
    }

    public List getUsers() {
        // Returns the held list itself, not a copy.
        return users;
    }
}
