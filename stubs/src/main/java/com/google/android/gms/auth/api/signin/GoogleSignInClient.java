// Stand-in for Google Sign-In's GoogleSignInClient: no Google account service here. The sign-in
// intent carries one fixed stand-in account (its id token is the server client id's); a caller
// that receives that intent back as its result is signed in. Silent sign-in answers the account
// last signed in, until sign-out.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {
    static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";
    /** SIGN_IN_REQUIRED */
    private static final int SIGN_IN_REQUIRED = 4;

    private final GoogleSignInOptions options;

    GoogleSignInClient(GoogleSignInOptions options) {
        this.options = options;
    }

    public Intent getSignInIntent() {
        GoogleSignInAccount account = new GoogleSignInAccount("100000000000000000001",
                "player@example.com", "Stand-in Player", "stand-in-id-token:" + options.serverClientId);
        return account.putInto(new Intent(ACTION_SIGN_IN));
    }

    public Task<GoogleSignInAccount> silentSignIn() {
        GoogleSignInAccount account = GoogleSignIn.lastAccount;
        return account != null ? Tasks.forResult(account)
                : Tasks.forException(new ApiException(new Status(SIGN_IN_REQUIRED)));
    }

    public Task<Void> signOut() {
        GoogleSignIn.lastAccount = null;
        return Tasks.forResult(null);
    }

    /**
     * Only signs out here; Google Sign-In also revokes the granted scopes.
     */
    public Task<Void> revokeAccess() {
        return signOut();
    }
}
