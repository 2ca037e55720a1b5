/*
 * Holds one signed-in user's state (token response, provider entries, metadata and second-factor
 * data) and moves it across processes as a safe-parcel. The app-based constructor sets a fixed
 * type and version, then calls copyWithProviders. That call puts every entry in providers and
 * every id except "firebase" in providerIds, and picks the firebaseProviderInfo that
 * getDisplayName and getProviderId read. FirebaseUserCreator reads the parcel that writeToParcel
 * writes and calls the twelve-argument constructor. isAnonymous works out anonymity lazily and
 * caches it in anonymous, while getMetadata wraps the user in a UserFactorView that reads the
 * factors stored by setProviderData.
 */
package auth.session;

import android.os.Parcel;
import android.os.Parcelable;

import app.auth.AuthParcelable;
import app.auth.FirebaseUser;
import app.auth.PhoneMultiFactorInfo;
import app.auth.TotpMultiFactorInfo;
import app.auth.SignUpCredential;
import app.auth.UserInfo;
import app.auth.UserMetadataHolder;
import app.auth.UserProfile;
import auth.internal.TokenResponse;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class DefaultFirebaseUser extends FirebaseUser {
    /**
     * Rebuilds instances from the field ids 1 to 12 that writeToParcel writes.
     */
    public static final Parcelable.Creator<DefaultFirebaseUser> CREATOR = new FirebaseUserCreator();
    public TokenResponse tokenResponse;
    public ProviderUserInfo firebaseProviderInfo;
    public final String appName;
    public String type;
    /**
     * Every provider entry, including the "firebase" one; its size decides isAnonymous.
     */
    public List providers;
    /**
     * Provider ids other than "firebase", in list order; getFactors returns this list.
     */
    public List providerIds;
    public String version;
    /**
     * Tri-state cache for isAnonymous: null means not yet computed, and FALSE is never recomputed.
     */
    public Boolean anonymous;
    public UserMetadata userMetadata;
    public boolean isNewUser;
    public SignUpCredential multiFactor;
    /**
     * Null when setProviderData got a null or empty list.
     */
    public MultiFactorInfoList enrolledFactors;

    /**
     * The app must be non-null, and only its name is kept, which getFirebaseApp uses to look the
     * app up again. providerData must be non-null and hold only ProviderUserInfo entries.
     */
    public DefaultFirebaseUser(FirebaseApp firebaseApp,
                               List providerData) {
        Preconditions.checkNotNull(firebaseApp);
        this.appName = firebaseApp.getName();
        this.type = "com.google.firebase.auth.internal.DefaultFirebaseUser";
        this.version = "2";
        copyWithProviders(providerData);
    }

    @Override
    public final UserMetadataHolder getMetadata() {
        // Returns a new view on each call; the view reads enrolledFactors when queried, so later
        // setProviderData calls show through it.
        return new UserFactorView(this);
    }

    // Reads the "tenant" entry of the token's "firebase" claim.
    @Override
    public final String getTenantId() {
        if (tokenResponse != null && tokenResponse.getAccessToken() != null) {
            // The "firebase" claim is cast to a string map. A missing token response, access token or claim
            // gives null.
            Map<String, Object> claims = TokenResultFactory.fromToken(tokenResponse.getAccessToken()).getProfile();
            Map<String, String> firebaseMap = (Map<String, String>) claims.get("firebase");
            if (firebaseMap != null) {
                return firebaseMap.get("tenant");
            }
        }
        return null;
    }

    @Override
    public final String getDisplayName() {
        return firebaseProviderInfo.getDisplayName();
    }

    // Anonymous only with at most one provider and no "custom" sign-in provider in the token.
    @Override
    public final boolean isAnonymous() {
        // Only null or TRUE trigger a recompute, so a FALSE from setNotAnonymous or an earlier
        // call sticks.
        if (anonymous == null || anonymous) {
            // Without a token response signInProvider stays empty, which is not "custom", so only
            // the provider count decides.
            String signInProvider = "";
            if (tokenResponse != null) {
                signInProvider = TokenResultFactory.fromToken(tokenResponse.getAccessToken()).getSignInProvider();
            }
            // Example: providers [firebase] with sign-in provider "password" gives true;
            // [firebase, google.com] gives false; one provider with "custom" gives false. A null
            // sign-in provider counts as not custom.
            anonymous = providers.size() <= 1 && (signInProvider == null || !signInProvider.equals("custom"));
        }
        return anonymous;
    }

    @Override
    public final FirebaseUser copy() {
        // Returns this same instance after marking it non-anonymous; no new object is made.
        setNotAnonymous();
        return this;
    }

    @Override
    public final synchronized FirebaseUser copyWithProviders(List providerData) {
        Preconditions.checkNotNull(providerData);
        // The lists are rebuilt rather than appended to. Example: entries with ids firebase and
        // google.com give providers of size 2, providerIds ["google.com"] and the firebase entry
        // as firebaseProviderInfo.
        providers = new ArrayList(providerData.size());
        providerIds = new ArrayList(providerData.size());
        for (int i = 0; i < providerData.size(); i++) {
            UserProfile userInfo = (UserProfile) providerData.get(i);
            if (userInfo.getProviderId().equals("firebase")) {
                firebaseProviderInfo = (ProviderUserInfo)userInfo;
            } else {
                providerIds.add(userInfo.getProviderId());
            }
            providers.add((ProviderUserInfo)userInfo);
        }
        // With no "firebase" entry and none set before, the first provider becomes the primary
        // info; an empty list then throws IndexOutOfBoundsException.
        if (firebaseProviderInfo == null) {
            firebaseProviderInfo = (ProviderUserInfo) providers.get(0);
        }
        return this;
    }

    @Override
    public final String getAccessToken() {
        // Needs setTokenResponse, or a parcel carrying field 1, to have run first; the app-based
        // constructor leaves tokenResponse null.
        return tokenResponse.getAccessToken();
    }

    @Override
    public final String getUid() {
        return tokenResponse.getUid();
    }

    @Override
    public final void setTokenResponse(TokenResponse tokenResponse) {
        // Null is rejected so that getAccessToken and getUid can dereference it.
        this.tokenResponse = Preconditions.checkNotNull(tokenResponse);
    }

    // Splits the given factors into phone and TOTP lists; other types are skipped.
    @Override
    public final void setProviderData(List providerData) {
        MultiFactorInfoList factors = null;
        // A null or empty list sets enrolledFactors to null instead of storing two empty lists.
        if (providerData != null && !providerData.isEmpty()) {
            List phoneFactors = new ArrayList<>();
            List totpFactors = new ArrayList<>();
            for (UserInfo factor : (List<UserInfo>) providerData) {
                if (factor instanceof PhoneMultiFactorInfo) {
                    phoneFactors.add((PhoneMultiFactorInfo) factor);
                    continue;
                }
                if (factor instanceof TotpMultiFactorInfo) {
                    totpFactors.add((TotpMultiFactorInfo) factor);
                }
            }
            factors = new MultiFactorInfoList(phoneFactors, totpFactors);
        }
        enrolledFactors = factors;
    }

    public final FirebaseApp getFirebaseApp() {
        return FirebaseApp.getInstance(appName);
    }

    @Override
    public final String getProviderId() {
        return firebaseProviderInfo.getProviderId();
    }

    public final DefaultFirebaseUser setNotAnonymous() {
        this.anonymous = Boolean.FALSE;
        return this;
    }

    public final List getEnrolledFactorList() {
        // Gives a fresh empty list when no factors are set, so callers never receive null.
        return enrolledFactors != null ? enrolledFactors.getUserInfos() : new ArrayList<>();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Field ids must stay in step with the cases in FirebaseUserCreator.createFromParcel. Each
        // write passes false, so a null value leaves its field out of the parcel, and the reader
        // then keeps its default.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable(parcel, 1, tokenResponse, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 2, firebaseProviderInfo, flags, false);
        SafeParcelWriter.writeString(parcel, 3, appName, false);
        SafeParcelWriter.writeString(parcel, 4, type, false);
        SafeParcelWriter.writeTypedList(parcel, 5, providers, false);
        SafeParcelWriter.writeStringList(parcel, 6, providerIds, false);
        SafeParcelWriter.writeString(parcel, 7, version, false);
        // Calls isAnonymous, so writing may compute and cache anonymous, and field 8 always holds
        // a non-null value.
        SafeParcelWriter.writeBooleanObject(parcel, 8, isAnonymous(), false);
        SafeParcelWriter.writeParcelable(parcel, 9, userMetadata, flags, false);
        SafeParcelWriter.writeBoolean(parcel, 10, isNewUser);
        SafeParcelWriter.writeParcelable(parcel, 11, multiFactor, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 12, enrolledFactors, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    /**
     * Used by FirebaseUserCreator. It assigns the fields as given, with no checks and without
     * copyWithProviders, so providerIds and firebaseProviderInfo come straight from the parcel and
     * may be null.
     */
    public DefaultFirebaseUser(TokenResponse tokenResponse,
                               ProviderUserInfo firebaseProviderInfo,
                               String appName,
                               String type,
                               List providers,
                               List providerIds,
                               String version,
                               Boolean anonymous,
                               UserMetadata userMetadata,
                               boolean isNewUser,
                               SignUpCredential multiFactor,
                               MultiFactorInfoList enrolledFactors) {
        this.tokenResponse = tokenResponse;
        this.firebaseProviderInfo = firebaseProviderInfo;
        this.appName = appName;
        this.type = type;
        this.providers = providers;
        this.providerIds = providerIds;
        this.version = version;
        this.anonymous = anonymous;
        this.userMetadata = userMetadata;
        this.isNewUser = isNewUser;
        this.multiFactor = multiFactor;
        this.enrolledFactors = enrolledFactors;
    }

    public final boolean isNewUserFlag() {
        return isNewUser;
    }

    @Override
    public final List<? extends UserProfile> getProviderUserInfo() {
        return providers;
    }

    @Override
    public final TokenResponse getTokenResponse() {
        return tokenResponse;
    }

    @Override
    public final List getFactors() {
        // Returns the provider ids without "firebase", not the second-factor list.
        return providerIds;
    }

    public final AuthParcelable getTimestampMetadata() {
        return this.userMetadata;
    }

    public final SignUpCredential getMultiFactor() {
        return multiFactor;
    }

    public final DefaultFirebaseUser setVersion(String version) {
        this.version = version;
        return this;
    }

    public final List getProviderInfos() {
        return providers;
    }

    public final void setMultiFactor(SignUpCredential multiFactor) {
        this.multiFactor = multiFactor;
    }

    public final void setNewUser(boolean isNewUser) {
        this.isNewUser = isNewUser;
    }

    public final void setTimestampMetadata(UserMetadata userMetadata) {
        this.userMetadata = userMetadata;
    }
}
