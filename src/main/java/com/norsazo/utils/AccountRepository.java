/*
 * Runs account operations against two Retrofit clients and keeps the resulting session state in
 * encrypted preferences. Each network method builds a Gson JsonObject body with one of the build
 * helpers, subscribes on the IO scheduler, delivers results on the main thread, and maps results
 * and HTTP status codes onto the matching callback interface. login and fetchSession store the
 * session id and refresh token, while register, fetchProfile and updateProfile cache the first
 * name and progress value through saveProfile; clearSession wipes the tokens. The class also
 * builds sign-in dialogs whose buttons lead to MainActivity. Each network method returns its
 * Disposable so the caller can cancel it.
 */
package com.norsazo.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.norsazo.framework.base.AlertDialogHelper;
import com.norsazo.hu.dulux.R;
import com.norsazo.model.profile.ForgotPasswordModel;
import com.norsazo.model.profile.LoginRequestData;
import com.norsazo.model.profile.LoginResponseData;
import com.norsazo.model.profile.ProfileRegistrationAddressData;
import com.norsazo.model.profile.ProfileRegistrationData;
import com.norsazo.model.profile.ProfileRegistrationInfo;
import com.norsazo.model.profile.ProfileRegistrationMarketingPreferencesData;
import com.norsazo.model.profile.ProfileRegistrationUserData;
import com.norsazo.network.ProfileApi;
import com.norsazo.network.ProfileApiClient;
import com.norsazo.network.SessionApi;
import com.norsazo.network.SessionApiClient;
import com.norsazo.persistance.EncryptedSharedPreferencesManager;
import com.norsazo.views.activities.MainActivity;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;
import retrofit2.HttpException;

import java.util.List;

public class AccountRepository {

    /**
     * Lazily created singleton: getInstance sets it once and never replaces it, so every later
     * caller shares the instance built with the first context passed in.
     */
    public static AccountRepository instance;

    public final Context context;
    /**
     * The SessionApi client, built with its own base URL; only fetchSession uses it.
     */
    public final SessionApi profileApi;
    /**
     * The ProfileApi client behind login, registration, password reset and profile fetch and
     * update.
     */
    public final ProfileApi accountApi;
    public final String appId;
    public final EncryptedSharedPreferencesManager encryptedPrefs;
    public final FeatureFlags featureFlags;
    public final AppConfig appConfig;
    /**
     * Set by setupSignInButtons and read by both click handlers, so the handlers always act on the
     * dialog from the latest setup call.
     */
    public AlertDialogHelper signInAlert;

    /**
     * Creates feature flags, config and both API clients at once; an instance built here directly
     * is separate from the one getInstance shares.
     */
    public AccountRepository(final Context context) {
        this.context = context;
        featureFlags = new FeatureFlags(context);
        appConfig = new AppConfig(context);
        appId = "YOUR_APP_ID";
        accountApi = ProfileApiClient.getApi();
        encryptedPrefs = EncryptedSharedPreferencesManager.getInstance(this.context);
        profileApi = SessionApiClient.getApi("https://api.paint-services.example/api/");
    }

    /**
     * The context argument only matters on the first call; afterwards it is ignored and the cached
     * instance is returned.
     */
    public static AccountRepository getInstance(final Context context) {
        if (instance == null)
            instance = new AccountRepository(context);
        return instance;
    }

    /**
     * Callback order is onStarted at subscription, then onSuccess or one of onNotFound and
     * onError, then onComplete. doFinally also runs when the returned Disposable is disposed, so
     * onComplete can arrive without any success or failure call.
     */
    public Disposable requestPasswordReset(final String email, final ForgotPasswordCallback callback) {
        return accountApi.forgotPassword(buildForgotPasswordRequest(email), "ehudlx")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> notifyForgotPasswordStarted(callback, disposable))
                .doOnError(throwable -> handleForgotPasswordError(callback, throwable))
                .doOnComplete(callback::onSuccess)
                .doFinally(() -> callback.onComplete())
                // the failure has reached the callback above: it ends here, not in the thread's crash handler
                .onErrorComplete()
                .subscribe();
    }

    /**
     * Called from doOnSubscribe, so onStarted runs synchronously on the subscribing thread, before
     * the request goes out, rather than on the main thread.
     */
    public static void notifyForgotPasswordStarted(final ForgotPasswordCallback callback, final Disposable d) {
        callback.onStarted();
    }

    /**
     * HTTP failures reach the callback: 404 maps to onNotFound and every other status to
     * onError. Non-HTTP throwables, such as an IOException with no connection, also call onError.
     */
    public static void handleForgotPasswordError(final ForgotPasswordCallback callback, final Throwable throwable) {
        if (throwable instanceof HttpException) {
            final HttpException exception = (HttpException) throwable;
            if (exception.code() == 404)
                callback.onNotFound();
            else
                callback.onError();
        } else {
            callback.onError();
        }
    }

    /**
     * On success every returned name and token pair is scanned: "session-id" and "refresh-token"
     * entries are stored, other names are ignored, and the callback then gets the whole list. A
     * 401 logs a sign-in failure and calls only onUnauthorized; any other HTTP status logs an API
     * error and calls onError; a non-HTTP throwable calls onError without logging. onComplete
     * follows through doFinally.
     */
    public Disposable login(final String email, final String password, final LoginCallback callback) {
        return accountApi.authenticateUser(buildLoginRequest(email, password), appId, "ehudlx")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> notifyLoginStarted(callback, disposable))
                .doFinally(callback::onComplete)
                .subscribeWith(new DisposableSingleObserver<List<LoginResponseData>>() {
                    @Override
                    public void onSuccess(List<LoginResponseData> loginResponseData) {
                        // Tokens are saved before the callback runs, so getRefreshToken already
                        // returns the new value inside onSuccess; if a name repeats, the later
                        // entry wins.
                        for (LoginResponseData responseData : loginResponseData) {
                            if (responseData.name.equals("session-id"))
                                saveSessionId(responseData.token);
                            else if (responseData.name.equals("refresh-token"))
                                saveRefreshToken(responseData.token);
                        }
                        callback.onSuccess(loginResponseData);
                    }

                    @Override
                    public void onError(Throwable ex) {
                        if (ex instanceof HttpException) {
                            final HttpException exception = (HttpException) ex;
                            final int code = exception.code();
                            final int statusCode = exception.code();
                            final String message = ex.getMessage();
                            // The early return keeps onUnauthorized and onError mutually
                            // exclusive.
                            if (code == 401) {
                                AnalyticsEvents.logSignInFailError(statusCode, message);
                                callback.onUnauthorized();
                                return;
                            } else {
                                AnalyticsEvents.logSignInFailApiError(statusCode, message);
                            }
                        }
                        callback.onError();
                    }
                });
    }

    /**
     * Has no callback: success stores the returned sessionId, and any error, network or HTTP,
     * calls clearSession, which also drops the refresh token and the recently viewed list.
     */
    public Disposable fetchSession(final String userId) {
        return profileApi.getSessions(appId, userId, "ehudlx")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<ProfileRegistrationData>() {
                    @Override
                    public void onSuccess(ProfileRegistrationData profileFetchResponse) {
                        saveSessionId(profileFetchResponse.sessionId);
                    }

                    @Override
                    public void onError(Throwable e) {
                        clearSession();
                    }
                });
    }

    /**
     * The profile is cached through saveProfile before onSuccess, and onComplete follows whichever
     * outcome. Example: a 500 falls to the default case, logs an API error and calls onError,
     * while a 400 calls onBadRequest instead.
     */
    public Disposable register(final String username, final String email, final String password,
                               final boolean optIntoMarketing, final RegistrationCallback callback) {
        return accountApi.registerUser(buildRegistrationRequest(username, email, password, optIntoMarketing),
                appId, "ehudlx")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> notifyRegistrationStarted(callback, disposable))
                .doFinally(callback::onComplete)
                .subscribeWith(new DisposableSingleObserver<ProfileRegistrationData>() {
                    @Override
                    public void onSuccess(ProfileRegistrationData response) {
                        // Writing first means getFirstNames already returns the new name from
                        // inside the callback.
                        saveProfile(response);
                        callback.onSuccess(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 409 and 422 are both treated as a conflict. Non-HTTP errors fall outside
                        // this branch and are reported through onError.
                        if (e instanceof HttpException) {
                            final HttpException exception = (HttpException) e;
                            final int code = exception.code();
                            switch (code) {
                                case 409:
                                case 422:
                                    AnalyticsEvents.logSignupFailEmail(code, e.getMessage());
                                    callback.onConflict();
                                    break;
                                case 400:
                                    AnalyticsEvents.logSignupFailApiError(code, e.getMessage());
                                    callback.onBadRequest();
                                    break;
                                default:
                                    AnalyticsEvents.logSignupFailApiError(code, e.getMessage());
                                    callback.onError();
                            }
                        } else {
                            callback.onError();
                        }
                    }
                });
    }

    public static void notifyRegistrationStarted(final RegistrationCallback callback, Disposable disposable) {
        callback.onStarted();
    }

    /**
     * Caches the fetched profile, then hands it on; errors are not mapped by status, and the raw
     * Throwable goes straight to onError.
     */
    public Disposable fetchProfile(final String userId, final ProfileFetchCallback callback) {
        return accountApi.getUsers(appId, userId, "ehudlx")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> notifyProfileStarted(callback, disposable))
                .doFinally(callback::onComplete)
                .subscribeWith(new DisposableSingleObserver<ProfileRegistrationData>() {
                    @Override
                    public void onSuccess(ProfileRegistrationData profileFetchResponse) {
                        saveProfile(profileFetchResponse);
                        callback.onSuccess(profileFetchResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError(e);
                    }
                });
    }

    /**
     * Mutates the caller's profile: an empty or null address1 or countryCode becomes the text
     * "null" from getNullValue, the same as registration sends. profile.details.address must be
     * non-null. The stored refresh token goes with the request, and only onSuccess or onError is
     * called.
     */
    public Disposable updateProfile(ProfileRegistrationData profile, ProfileUpdateCallback callback) {
        if (TextUtils.isEmpty(profile.details.address.address1))
            profile.details.address.address1 = getNullValue();
        if (TextUtils.isEmpty(profile.details.address.countryCode))
            profile.details.address.countryCode = getNullValue();

        Disposable disposable = accountApi.updateUser(
                buildUpdateRequest(profile), profile.userId, appId, getRefreshToken(), "ehudlx")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<ProfileRegistrationData>() {
                    @Override
                    public void onSuccess(ProfileRegistrationData profile) {
                        saveProfile(profile);
                        callback.onSuccess(profile);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError(e);
                    }
                });
        return disposable;
    }

    public static void notifyProfileStarted(final ProfileFetchCallback callback, Disposable disposable) {
        callback.onStarted();
    }

    public static void notifyLoginStarted(final LoginCallback callback, Disposable disposable) {
        callback.onStarted();
    }

    /**
     * serializeNulls makes unset model fields appear as JSON null; the text is then parsed back
     * into a JsonObject for the Retrofit call. The reset link comes from AppConfig through
     * getSiteUrl.
     */
    public final JsonObject buildForgotPasswordRequest(String email) {
        ForgotPasswordModel model = new ForgotPasswordModel();
        model.setEmail(email);
        model.setLanguage(CommonUtils.getSupportedLanguage());
        model.setSiteCode("ehudlx");
        model.setResetPasswordUrl(getSiteUrl());

        String jsonSting = new GsonBuilder()
                .serializeNulls().create().toJson(model, new TypeToken<ForgotPasswordModel>() {
                }.getType());
        return new Gson().fromJson(jsonSting, JsonElement.class).getAsJsonObject();
    }

    /**
     * Same serialize-and-reparse steps as the reset body; only email and password vary between
     * calls.
     */
    public final JsonObject buildLoginRequest(String email, String password) {
        LoginRequestData request = new LoginRequestData();
        request.email = email;
        request.password = password;
        request.siteCode = "ehudlx";
        request.type = "password"; // Login type is always "password"

        String jsonSting = new GsonBuilder()
                .serializeNulls().create().toJson(request, new TypeToken<LoginRequestData>() {
                }.getType());
        return new Gson().fromJson(jsonSting, JsonElement.class).getAsJsonObject();
    }

    /**
     * Both marketing opt-in and data-processing consent take the single optedMarketing flag. The
     * address carries the text "null" for address1 and countryCode, and the username goes into
     * details.firstNames.
     */
    public final JsonObject buildRegistrationRequest(String username, String email,
                                                     String password, boolean optedMarketing) {
        ProfileRegistrationInfo registrationInfo = new ProfileRegistrationInfo();
        registrationInfo.registrationForm = "account";

        ProfileRegistrationMarketingPreferencesData marketingPrefs = new ProfileRegistrationMarketingPreferencesData();
        marketingPrefs.optIntoMarketing = optedMarketing;
        marketingPrefs.dataProcessingConsent = optedMarketing;

        ProfileRegistrationAddressData address = new ProfileRegistrationAddressData();
        address.address1 = getNullValue();
        address.countryCode = getNullValue();

        ProfileRegistrationUserData details = new ProfileRegistrationUserData();
        details.address = address;
        details.firstNames = username;

        ProfileRegistrationData profile = new ProfileRegistrationData();
        profile.email = email;
        profile.details = details;
        profile.password = password;
        profile.siteCode = "ehudlx";
        profile.language = CommonUtils.getSupportedLanguage();
        profile.registrationInfo = registrationInfo;
        profile.marketingPreferences = marketingPrefs;


        String jsonSting = new GsonBuilder()
                .serializeNulls().create().toJson(profile, new TypeToken<ProfileRegistrationData>() {
                }.getType());
        return new Gson().fromJson(jsonSting, JsonElement.class).getAsJsonObject();
    }

    /**
     * Serializes the whole profile, then removes fields the update body leaves out: email, userId,
     * modifiedDate, progressBarPercent, the address mobile and street number, birth date and
     * gender, and several account-level fields. addProperty then replaces siteCode with the fixed
     * site code, whatever the profile held. Example: a profile with email and details.gender set
     * yields a body with neither key.
     */
    public final JsonObject buildUpdateRequest(ProfileRegistrationData requestData) {
        String jsonSting = new GsonBuilder()
                .serializeNulls().create().toJson(requestData, new TypeToken<ProfileRegistrationData>() {
                }.getType());
        JsonObject jsonObject = new Gson().fromJson(jsonSting, JsonElement.class).getAsJsonObject();
        jsonObject.remove("email");
        jsonObject.remove("userId");
        jsonObject.remove("modifiedDate");
        jsonObject.remove("progressBarPercent");
        final JsonObject details = jsonObject.getAsJsonObject("details");
        if (details != null) {
            final JsonObject address = details.getAsJsonObject("address");
            if (address != null) {
                address.remove("mobile");
                address.remove("streetNumber");
            }
            details.remove("dateOfBirth");
            details.remove("gender");
        }
        jsonObject.remove("registrationInfo");
        jsonObject.remove("admin");
        jsonObject.remove("optIntoMarketing");
        jsonObject.remove("customerType");
        jsonObject.remove("domainCode");
        jsonObject.remove("language");
        jsonObject.remove("status");
        jsonObject.addProperty("siteCode", "ehudlx");
        jsonObject.getAsJsonObject("details").remove("companyDetail");

        return jsonObject;
    }

    /**
     * Sets both token keys to null and clears recently viewed items; the cached firstNames and
     * progressBarPercent are left as they are.
     */
    public void clearSession() {
        encryptedPrefs.putString("session-id", null);
        encryptedPrefs.putString("refresh-token", null);
        RecentlyViewedUtils.clearRecentlyViewed(context);
    }

    public void saveRefreshToken(String value) {
        encryptedPrefs.putString("refresh-token", value);
    }

    public void saveSessionId(String sessionId) {
        encryptedPrefs.putString("session-id", sessionId);
    }

    /**
     * Stores values only when profile, details and firstNames are all present; otherwise both keys
     * become empty strings, so getFirstNames returns "" rather than an earlier name. In the first
     * branch progressBarPercent is written as given, even if null.
     */
    public void saveProfile(ProfileRegistrationData profile) {
        if (profile != null && profile.details != null && profile.details.firstNames != null) {
            encryptedPrefs.putString("firstNames", profile.details.firstNames);
            encryptedPrefs.putString("progressBarPercent", profile.progressBarPercent);
        } else {
            encryptedPrefs.putString("firstNames", "");
            encryptedPrefs.putString("progressBarPercent", "");
        }
    }

    /**
     * Replaces any earlier dialog helper held in signInAlert. The "checkout" origin is matched
     * case-insensitively and shows a second, guest button; other origins hide the negative button.
     */
    public void setupSignInButtons(Context context, final String signInMessage, final String email,
                                   final String password, final String origin,
                                   final DialogUtils.ConfirmCallback confirmCallback) {
        // A null context shows nothing and leaves any earlier signInAlert in place.
        if (context == null) return;

        signInAlert = new AlertDialogHelper();

        if ("checkout".equalsIgnoreCase(origin)) {
            signInAlert.showAlert(context, signInMessage);
            signInAlert.negativeButton.setVisibility(View.VISIBLE);
            signInAlert.positiveButton.setText(getLocalizedString("login_signin_user_text"));
            signInAlert.negativeButton.setText(getLocalizedString("login_guest_user_text"));
        } else {
            signInAlert.showAlertWithCallback(context, true, signInMessage, null);
            signInAlert.negativeButton.setVisibility(View.GONE);
            signInAlert.positiveButton.setText(getLocalizedString("account_signinbutton"));
            signInAlert.negativeButton.setText(getLocalizedString("workspace_projects_new_continue"));
        }

        // The accent tint is applied in both branches, even when the negative button is hidden.
        signInAlert.negativeButton.setBackgroundTintList(context.getResources().getColorStateList(R.color.colorAccent, null));
        signInAlert.negativeButton.setTextColor(context.getColor(R.color.colorAccent));

        signInAlert.negativeButton.setOnClickListener(view -> AccountRepository.this.onConfirmClicked(confirmCallback, view));
        // Negative dismisses and runs the optional confirm callback; positive opens the account
        // screen through MainActivity, so the context must be a MainActivity.
        signInAlert.positiveButton.setOnClickListener(view -> AccountRepository.this.onSignInClicked(context, origin, email, password, view));
    }

    /**
     * With a null confirmCallback the dialog is only dismissed.
     */
    private void onConfirmClicked(DialogUtils.ConfirmCallback confirmCallback, View view) {
        signInAlert.dismissDialog();
        if (confirmCallback != null)
            confirmCallback.onConfirm();
    }

    /**
     * The origin and credentials captured at setup are passed on to the account screen.
     */
    private void onSignInClicked(Context context, final String origin, final String email, final String password, View view) {
        signInAlert.dismissDialog();
        ((MainActivity) context).openAccount(origin, email, password);
    }

    public String getAppId() {
        return appId;
    }

    /**
     * Returns the four-letter text "null", not a Java null; Gson sends it as a JSON string, unlike
     * the JSON null that serializeNulls writes for unset fields.
     */
    public String getNullValue() {
        return "null";
    }

    public String getSiteUrl() {
        return appConfig.getResetPasswordUrl();
    }

    public final String getLocalizedString(String key) {
        return Localizer.getLocalizedString(context, key);
    }

    public String getFirstNames() {
        return encryptedPrefs.getString("firstNames", "");
    }

    /**
     * Null when no refresh token is stored; updateProfile passes the value on as it is.
     */
    public String getRefreshToken() {
        return encryptedPrefs.getString("refresh-token", null);
    }

    public boolean hasRefreshToken() {
        return encryptedPrefs.getString("refresh-token", null) != null;
    }

    /**
     * The profile picture is saved under the signed-in user's id (BitmapFileUtils.saveBitmap).
     */
    public boolean hasProfilePicture() {
        // The user id comes from the plain norsazo_preferences file, not from encryptedPrefs; with
        // no id stored the lookup uses an empty string.
        String userId = context.getSharedPreferences("norsazo_preferences", Context.MODE_PRIVATE)
                .getString("user_id", "");
        return BitmapFileUtils.loadBitmap(userId, context) != null;
    }

    /**
     * Returns the login feature flag from FeatureFlags; no connectivity check happens here.
     */
    public boolean isOnline() {
        return featureFlags.isLoginEnabled();
    }

    /**
     * Returns true at once when DialogUtils reports a cellular, Wi-Fi or Ethernet network.
     * Otherwise it shows a message dialog and returns false. A caller-supplied message is used as
     * given; a null one is chosen by sign-in state, with no stored refresh token giving the
     * go-online-to-sign-in text and a stored one giving the network status text.
     */
    public boolean checkNetworkOrShowError(Activity context, String message, String title) {
        if (DialogUtils.isNetworkConnected(context)) return true;

        final String token = getRefreshToken();
        if (message == null) {
            message = token == null
                    ? getLocalizedString("login_error_go_online_signin")
                    : getLocalizedString("login_error_network_status");
        }
        DialogUtils.showMessageDialog(context, message, null);
        return false;
    }

    /**
     * login calls onStarted, then at most one of onSuccess, onUnauthorized or onError, then
     * onComplete.
     */
    public interface LoginCallback {
        void onStarted();

        void onComplete();

        void onSuccess(List<LoginResponseData> body);

        void onUnauthorized();

        void onError();
    }

    /**
     * register calls onStarted, then at most one of onSuccess, onBadRequest, onConflict or
     * onError, then onComplete.
     */
    public interface RegistrationCallback {
        void onStarted();

        void onSuccess(ProfileRegistrationData profileRegistrationData);

        void onBadRequest();

        void onConflict();

        void onError();

        void onComplete();
    }

    public interface ForgotPasswordCallback {
        void onStarted();

        void onSuccess();

        void onNotFound();

        void onError();

        void onComplete();
    }

    /**
     * fetchProfile passes the raw Throwable to onError with no status mapping.
     */
    public interface ProfileFetchCallback {
        void onStarted();

        void onSuccess(ProfileRegistrationData profileRegistrationData);

        void onError(Throwable ex);

        void onComplete();
    }

    public interface ProfileUpdateCallback {
        void onSuccess(ProfileRegistrationData updatedProfile);

        void onError(Throwable ex);
    }
}
