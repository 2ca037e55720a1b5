/*
 * Robolectric tests of the email-and-password reauthentication operation and of two byte helpers.
 * Each reauthentication puts a one-provider user with uid u1 on a FirebaseAuthImpl built from the
 * app and otherwise nulls. It then runs ReauthenticateWithEmailPassword against a lambda
 * AuthService and returns the Task of a TaskCompletionSource. AuthStatusCallbackImpl acts as both
 * the success and the failure callback, so the asserts read its effect on auth.currentUser and
 * auth.currentToken.
 */
package auth.internal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import androidx.test.core.app.ApplicationProvider;

import app.auth.AuthStatusCallbackImpl;
import auth.session.DefaultFirebaseUser;
import auth.session.FirebaseAuthImpl;
import auth.session.ProviderUserInfo;
import auth.session.SignInResponse;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.security.GeneralSecurityException;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AuthInternalTest {
    private final FirebaseApp app = FirebaseApp.initializeApp(ApplicationProvider.getApplicationContext());
    private final FirebaseAuthImpl auth = new FirebaseAuthImpl(app, null, null, null, null, null, null, null);

    /** Runs the reauthentication against a service that gives the given answer. */
    private Task reauthenticate(String currentName, AuthService service) {
        DefaultFirebaseUser current = new DefaultFirebaseUser(app, Arrays.asList(
                new ProviderUserInfo("u1", "firebase", "a@b.c", null, currentName, null, false, null)));
        auth.currentUser = current;
        AuthStatusCallbackImpl callback = new AuthStatusCallbackImpl(auth);
        ReauthenticateWithEmailPassword operation = new ReauthenticateWithEmailPassword("a@b.c", "pw", null, null);
        operation.setFirebaseApp(app).setFirebaseUser(current).setExternalCallback(callback).setFailureCallback(callback);
        TaskCompletionSource source = new TaskCompletionSource();
        // The lambda services answer before returning, so the task is complete when execute
        // returns.
        operation.execute(source, service);
        return source.getTask();
    }

    private static AuthService answering(String uid, String name) {
        // Answers with success: access token t and a user record carrying the given uid, the
        // operation's email and the given display name.
        return (email, password, tenantId, token, callback) -> callback.onSuccess(
                new TokenResponse("t"), new UserRecord(uid, email, name, null));
    }

    @Test
    public void reauthenticationCompletesWithServiceAnswer() {
        Task task = reauthenticate("Ann", answering("u1", "ANN"));
        SignInResponse response = (SignInResponse) task.getResult();
        // The service's display name ANN replaces the current Ann, and the answer's account
        // becomes auth.currentUser with its token as auth.currentToken.
        assertEquals("ANN", response.account.getDisplayName());
        assertSame(response.account, auth.currentUser);
        assertEquals("t", ((TokenResponse) auth.currentToken).accessToken);

        // The same account with no display name set.
        task = reauthenticate(null, answering("u1", null));
        assertNull(((SignInResponse) task.getResult()).account.getDisplayName());
    }

    @Test
    public void reauthenticationFailsWithStatus() {
        // Another account than the current user's, under the same display name.
        Task task = reauthenticate("Ann", answering("u2", "Ann"));
        assertFalse(task.isSuccessful());
        // A different uid fails the task with status 17024, even though the display name matches.
        assertEquals(17024, ((ApiException) task.getException()).getStatus().getStatusCode());

        // A service failure fails the task, and an account-level status signs out.
        task = reauthenticate("Ann", (email, password, tenantId, token, callback) -> callback.onFailure(new Status(17011)));
        assertEquals(17011, ((ApiException) task.getException()).getStatus().getStatusCode());
        // Status 17011 clears the current user.
        assertNull(auth.currentUser);

        task = reauthenticate("Ann", (email, password, tenantId, token, callback) -> callback.onFailure(new Status(17020)));
        assertEquals(17020, ((ApiException) task.getException()).getStatus().getStatusCode());
        // Status 17020 fails the task but keeps the user signed in.
        assertFalse(auth.currentUser == null);
    }

    @Test
    public void byteHelpers() throws GeneralSecurityException {
        // XOR byte by byte: 0xf0 ^ 0x0f = 0xff, 0x55 ^ 0x55 = 0, 0x0a ^ 0x05 = 0x0f.
        assertArrayEquals(new byte[] {(byte) 0xff, 0x00, 0x0f},
                ByteArrays.xor(new byte[] {(byte) 0xf0, 0x55, 0x0a}, new byte[] {0x0f, 0x55, 0x05}));
        // concat joins the arrays in order, and an empty array adds nothing.
        assertArrayEquals(new byte[] {1, 2, 3}, ByteArrays.concat(new byte[] {1}, new byte[0], new byte[] {2, 3}));
        // Two lowercase digits per byte, with signed bytes read as unsigned: -1 gives ff and -128
        // gives 80.
        assertEquals("00017fff80", Hex.toHex(new byte[] {0, 1, 127, -1, -128}));
        // Arrays of different lengths throw IllegalArgumentException; if they don't, the
        // AssertionError below is not caught and the test fails.
        try {
            ByteArrays.xor(new byte[1], new byte[2]);
            throw new AssertionError("lengths differ");
        } catch (IllegalArgumentException expected) {
        }
    }
}
