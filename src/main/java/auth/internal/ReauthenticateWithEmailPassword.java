/*
 * Reauthenticates with email and password as operation type 2. execute stores a task-backed
 * response callback and sends the credentials to the service along with internalCallback. run
 * later builds a user from userRecord and compares its uid with the user the operation was started
 * for. If the uids differ, the operation fails with status 17024. If they match, the TokenCallback
 * gets the token and user before succeed reports a SignInResponse.
 */
package auth.internal;

import auth.session.DefaultFirebaseUser;
import auth.session.SignInResponse;
import auth.session.TokenCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ReauthenticateWithEmailPassword extends AuthOperation {
  public final String email;
  public final String password;
  public final String tenantId;
  public final String token;

  /**
   * checkNotEmpty throws IllegalArgumentException for a null or empty email or password; tenantId
   * and token are not checked.
   */
  public ReauthenticateWithEmailPassword(String email, String password, String tenantId, String token) {
    super(2);
    Preconditions.checkNotEmpty(email, "email cannot be null or empty");
    Preconditions.checkNotEmpty(password, "password cannot be null or empty");
    this.email = email;
    this.password = password;
    this.tenantId = tenantId;
    this.token = token;
  }

  @Override
  public final void execute(TaskCompletionSource source, AuthService service) {
    // Assigned before the service call so that succeed or fail in run has somewhere to report.
    this.responseCallback = new TaskResponseCallback(this, source);
    service.reauthenticateWithEmailPassword(this.email, this.password, this.tenantId, this.token, this.internalCallback);
  }

  @Override
  public final void run() {
    DefaultFirebaseUser user = UserConverter.toUser(this.firebaseApp, this.userRecord);
    // The re-authenticated user has to be the one the operation was started for: the same uid.
    if (!user.firebaseProviderInfo.uid.equals(((DefaultFirebaseUser) this.firebaseUser).firebaseProviderInfo.uid)) {
      // On a mismatch the external callback never receives the token or the user.
      this.fail(new Status(17024));
      return;
    }

    ((TokenCallback)this.externalCallback).onResult(this.tokenResponse, user);
    // Runs after the token callback, so the response callback is told of success last.
    super.succeed(new SignInResponse(user));
  }

  @Override
  public final String getOperationName() {
    return "reauthenticateWithEmailPasswordWithData";
  }
}
