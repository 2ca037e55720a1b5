/*
 * Handles the result of a user lookup. On success it takes the first returned user and passes it,
 * with the handler, store, token response and options given at construction, to
 * AuthHandler.processUser. A null or empty user list and any request failure both go to
 * errorListener.
 */
package auth.internal;

import java.util.List;

public final class UsersCallback implements ResultListener {
  public final AuthHandler handler;
  public final ErrorListener errorListener;
  public final UserStore userStore;
  public final TokenResponse tokenResponse;
  public final RequestOptions requestOptions;

  @Override
  public final void onSuccess(Object response) {
    List users = ((UserResponse) response).getUsers();
    // Null and empty are handled alike, reporting "No users" instead of failing at get(0).
    if ((users == null) || (users.isEmpty())) {
      errorListener.onError("No users");
      return;
    }
    // Only the first user is processed; any further entries are ignored.
    final UserRecord user = (UserRecord) users.get(0);
    AuthHandler.processUser(this.handler, this.userStore, this.tokenResponse, user, this.requestOptions, this.errorListener);
  }

  @Override
  public final void onFailure(String error) {
    errorListener.onError(error);
  }

  public UsersCallback(AuthHandler handler, ErrorListener errorListener, UserStore userStore, TokenResponse tokenResponse, RequestOptions requestOptions)
  {
    this.handler = handler;
    this.errorListener = errorListener;
    this.userStore = userStore;
    this.tokenResponse = tokenResponse;
    this.requestOptions = requestOptions;
  }
}
