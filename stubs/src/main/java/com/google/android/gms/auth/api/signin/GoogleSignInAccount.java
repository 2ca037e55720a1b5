// Stand-in for Google Sign-In's GoogleSignInAccount: the signed-in account, carried in an Intent's
// extras between the sign-in intent and its result.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;
import android.content.Intent;
import android.net.Uri;
import java.util.Collections;
import java.util.Set;

public class GoogleSignInAccount {
    private final String id;
    private final String email;
    private final String displayName;
    private final String idToken;

    GoogleSignInAccount(String id, String email, String displayName, String idToken) {
        this.id = id;
        this.email = email;
        this.displayName = displayName;
        this.idToken = idToken;
    }

    static GoogleSignInAccount fromIntent(Intent intent) {
        if (intent == null || intent.getStringExtra("id_token") == null) return null;
        return new GoogleSignInAccount(intent.getStringExtra("id"), intent.getStringExtra("email"),
                intent.getStringExtra("display_name"), intent.getStringExtra("id_token"));
    }

    Intent putInto(Intent intent) {
        return intent.putExtra("id", id).putExtra("email", email)
                .putExtra("display_name", displayName).putExtra("id_token", idToken);
    }

    public String getId() {
        return id;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }

    /**
     * Gives the whole display name in this stub, unlike Google Sign-In, where the given name is
     * only the first-name part.
     */
    public String getGivenName() {
        return displayName;
    }

    public String getFamilyName() {
        return null;
    }

    public String getIdToken() {
        return idToken;
    }

    public Uri getPhotoUrl() {
        return null;
    }

    /**
     * Always false in this stub, unlike Google Sign-In, where an account can expire.
     */
    public boolean isExpired() {
        return false;
    }

    public Set<String> getGrantedScopes() {
        return Collections.singleton("email");
    }

    public Set<String> getRequestedScopes() {
        return Collections.singleton("email");
    }

    public Account getAccount() {
        return email == null ? null : new Account(email, "com.google");
    }
}
