/*
 * Robolectric tests for the auth session layer. They write a fully populated DefaultFirebaseUser
 * to a Parcel and compare the bytes after reading it back. They read claims out of unsigned JWTs
 * built by jwt, and turn credentials into ProviderRequest objects. They map multi-factor entries
 * to typed info objects, and save a Status through ProcessDeathManager so ProcessDeathHelper can
 * restore it. Each test builds its own inputs, and two of them call FirebaseApp.initializeApp on
 * the shared application context.
 */
package auth.session;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Parcel;

import androidx.test.core.app.ApplicationProvider;

import app.auth.AuthCredential;
import app.auth.GithubAuthCredential;
import app.auth.PhoneAuthCredential;
import app.auth.PhoneMultiFactorInfo;
import app.auth.TotpMultiFactorInfo;
import app.auth.SignUpCredential;
import auth.internal.TokenResponse;
import authapi.ProviderRequest;
import authapi.TotpInfo;
import authapi.UserInfoResponse;
import com.google.android.gms.common.api.Status;
import com.google.firebase.FirebaseApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AuthSessionTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    /**
     * Builds a three-part token: a base64url header with alg none, the base64url payload, and a
     * fixed "sig" segment. Encoding without padding leaves no '=' in the parts. Only the payload
     * affects the claim parsing checked below.
     */
    static String jwt(String payloadJson) {
        Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
        return encoder.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + encoder.encodeToString(payloadJson.getBytes(StandardCharsets.UTF_8)) + ".sig";
    }

    /**
     * Token shared by the tests: subject uid-1, with tenant t1 and sign-in provider password under
     * the firebase claim.
     */
    static final String TOKEN = jwt("{\"sub\":\"uid-1\",\"firebase\":{\"tenant\":\"t1\",\"sign_in_provider\":\"password\"}}");

    /**
     * Writes user with flags 0 and returns the raw bytes, recycling the Parcel afterwards.
     * Comparisons therefore work on a detached byte array.
     */
    private static byte[] marshall(DefaultFirebaseUser user) {
        Parcel parcel = Parcel.obtain();
        user.writeToParcel(parcel, 0);
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        return bytes;
    }

    @Test
    public void userWrittenToParcelReadsBackEqual() {
        FirebaseApp app = FirebaseApp.initializeApp(context);
        DefaultFirebaseUser user = new DefaultFirebaseUser(app, Arrays.asList(
                new ProviderUserInfo("uid-1", "firebase", "ann@example.com", null, "Ann", null, true, null),
                new ProviderUserInfo("g-1", "google.com", null, "http://p", "Ann G", "+100", false, "{\"locale\":\"en\"}")));
        user.setTokenResponse(new TokenResponse(TOKEN));
        user.setProviderData(Arrays.asList(new PhoneMultiFactorInfo("p", "phone", 5L, "+1555"),
                new TotpMultiFactorInfo("t", "totp", 6L, new TotpInfo())));
        user.setTimestampMetadata(new UserMetadata(10L, 20L));
        user.setMultiFactor(new SignUpCredential("oidc.x", "id", null,
                new ProviderRequest("i", null, "oidc.x", null, null, null, "t1", null, null), null, null, null));

        // The bytes are loaded into a fresh Parcel and rewound to position 0 before CREATOR reads,
        // because createFromParcel reads from the current data position.
        byte[] bytes = marshall(user);
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(bytes, 0, bytes.length);
        parcel.setDataPosition(0);
        DefaultFirebaseUser read = DefaultFirebaseUser.CREATOR.createFromParcel(parcel);

        // Writing the read-back user must give identical bytes, so every field that is written is
        // also read back, in the same order.
        assertArrayEquals(bytes, marshall(read));
        assertEquals("Ann", read.getDisplayName());
        assertEquals("uid-1", read.getUid());
        assertEquals("t1", read.getTenantId());
        // Of the two provider entries, only google.com is expected from getFactors.
        assertEquals(Arrays.asList("google.com"), read.getFactors());
        assertEquals(2, read.getMetadata().getUserInfos().size());
        // The restored user refers to the very same FirebaseApp instance.
        assertSame(app, read.getFirebaseApp());
        // The provider entry with raw user info gives the sign-in response its claims.
        SignInResponse response = new SignInResponse(read);
        assertEquals("google.com", response.credential.signInProvider);
        assertEquals("en", response.credential.claims.get("locale"));
    }

    @Test
    public void claimsParsedFromJwt() {
        // getProfile returns the decoded payload as nested maps, so the firebase claim is itself a
        // Map.
        Map<String, Object> firebase = (Map<String, Object>) TokenResultFactory.fromToken(TOKEN).getProfile().get("firebase");
        assertEquals("t1", firebase.get("tenant"));
        assertEquals("password", TokenResultFactory.fromToken(TOKEN).getSignInProvider());
        // A malformed token gives empty claims instead of failing.
        assertTrue(TokenResultFactory.fromToken("not-a-jwt").getProfile().isEmpty());
        // "not-a-jwt" has no dots, and this token's middle part is not valid base64url; both give
        // empty claims.
        assertTrue(TokenResultFactory.fromToken("a.%%%.c").getProfile().isEmpty());

        FirebaseApp app = FirebaseApp.initializeApp(context);
        DefaultFirebaseUser user = new DefaultFirebaseUser(app, Arrays.asList(
                new ProviderUserInfo("u", "firebase", null, null, "A", null, false, null)));
        // The sign-in provider here is custom, and the user with this token must not count as
        // anonymous.
        user.setTokenResponse(new TokenResponse(jwt("{\"firebase\":{\"sign_in_provider\":\"custom\"}}")));
        assertFalse(user.isAnonymous());
    }

    @Test
    public void credentialsConvertedToProviderRequests() {
        // A GitHub credential's token becomes accessToken, providerId is github.com, and the
        // tenant argument is copied onto the request.
        ProviderRequest github = CredentialConverter.convert(new GithubAuthCredential("gh"), "t1");
        assertEquals("gh", github.accessToken);
        assertEquals("github.com", github.providerId);
        assertEquals("t1", github.tenantId);

        // For a phone credential, the first constructor argument ends up as pendingToken and the
        // second as code; the tenant is null here.
        ProviderRequest phone = CredentialConverter.convert(new PhoneAuthCredential("s", "123", null, false, null), null);
        assertEquals("phone", phone.providerId);
        assertEquals("123", phone.code);
        assertEquals("s", phone.pendingToken);

        ProviderRequest web = new ProviderRequest("i", null, "oidc.x", null, null, null, null, null, null);
        // A SignUpCredential that already carries a ProviderRequest gets that same object back,
        // without the "t" tenant applied. Without one, its id token goes into a new request.
        assertSame(web, CredentialConverter.convert(new SignUpCredential("oidc.x", null, null, web, null, null, null), "t"));
        assertEquals("tok", CredentialConverter.convert(new SignUpCredential("oidc.y", "tok", null, null, null, null, null), "t").idToken);

        // A credential type the converter does not handle. convert must throw
        // IllegalArgumentException; reaching the AssertionError line fails the test.
        AuthCredential other = new AuthCredential() {
            @Override public String getProvider() { return "x"; }
            @Override public AuthCredential copy() { return this; }
            @Override public void writeToParcel(Parcel parcel, int flags) { }
        };
        try {
            CredentialConverter.convert(other, null);
            throw new AssertionError("unsupported credential converted");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void userInfosConvertedFromProviderData() {
        // Four entries: a phone number only, TOTP only, an empty phone string with TOTP, and
        // neither. The result holds 3 because the empty phone string falls through to TOTP and the
        // entry with neither is dropped.
        List infos = UserInfoConverter.toUserInfoList(Arrays.asList(
                new UserInfoResponse("e1", "Phone", 1L, "+1555", null),
                new UserInfoResponse("e2", "Totp", 2L, null, new TotpInfo()),
                new UserInfoResponse("e3", "Empty phone", 3L, "", new TotpInfo()),
                new UserInfoResponse("e4", "Neither", 4L, null, null)));
        assertEquals(3, infos.size());
        PhoneMultiFactorInfo phone = (PhoneMultiFactorInfo) infos.get(0);
        assertEquals("e1", phone.uid);
        assertEquals("+1555", phone.phoneNumber);
        assertEquals("e2", ((TotpMultiFactorInfo) infos.get(1)).uid);
        assertEquals("e3", ((TotpMultiFactorInfo) infos.get(2)).uid);
        // A null entry maps to null rather than throwing.
        assertNull(UserInfoConverter.toUserInfo(null));
    }

    @Test
    public void processDeathStatusSavedAndRestored() {
        ProcessDeathManager manager = ProcessDeathManager.getInstance();
        // saveStatus stores the status in shared preferences under ProcessDeathHelper's name.
        // initialize then reads it back into the helper's restoredStatus.
        manager.saveStatus(context, new Status(17024, "lost"));
        manager.initialize(context);
        Status restored = ProcessDeathHelper.getInstance().restoredStatus;
        assertEquals(17024, restored.getStatusCode());
        assertEquals("lost", restored.getStatusMessage());
        // After the restore the statusCode key is gone from that preferences file, so the saved
        // status is consumed.
        assertFalse(context.getSharedPreferences("com.google.firebase.auth.internal.ProcessDeathHelper", 0)
                .contains("statusCode"));
    }
}
