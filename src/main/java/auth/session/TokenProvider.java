/*
 * Interface for an asynchronous lookup with a refresh flag, listener registration and a uid
 * getter.
 */
package auth.session;

import com.google.android.gms.tasks.Task;

import app.auth.AdditionalUserInfo;

public interface TokenProvider {

    Task<AdditionalUserInfo> getAccessToken(boolean forceRefresh);

    void addTokenListener(TokenListener listener);

    String getUid();
}
