/*
 * Checks login fields and drives a login through the shared account repository, reporting each
 * stage to a LoginListener. login checks the email first; when it passes, the repository login
 * runs with a callback, and on success the response list is scanned for entries named
 * "session-id", each of whose token starts a nested profile fetch. Both the login and the profile
 * subscriptions go into one CompositeDisposable, which clear() and the profile success path empty,
 * disposing any subscription still pending.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;
import android.text.TextUtils;

import com.norsazo.model.profile.LoginResponseData;
import com.norsazo.model.profile.ProfileRegistrationData;
import com.norsazo.utils.AccountRepository;
import com.norsazo.utils.InputValidator;

import androidx.lifecycle.AndroidViewModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class LoginViewModel extends AndroidViewModel {

    /**
     * Account repository singleton obtained once at construction and used for both the login and
     * the profile fetch.
     */
    public final AccountRepository loginManager;
    /**
     * Collects the login subscription and every nested profile-fetch subscription so they can be
     * disposed together; clear() leaves it usable for later adds, unlike dispose().
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public LoginViewModel(Application application) {
        super(application);
        loginManager = AccountRepository.getInstance(application);
    }

    /**
     * Reports per field whether it is empty, email first; TextUtils.isEmpty is true for both null
     * and "", so a null email gives true for the first flag.
     */
    public void validateInput(String email, String password, final FieldValidationListener listener) {
        listener.onFieldsValidated(TextUtils.isEmpty(email), TextUtils.isEmpty(password));
    }

    public void login(
            final String email, final String password, final LoginListener listener) {
        // Only the email result decides whether the request is sent; the password result is passed
        // on only when reporting invalid input.
        final boolean valid = InputValidator.isValidEmail(email);
        boolean validuserName = InputValidator.isValidPassword(password);
        if (valid) {
            // Announced before the repository call so the listener sees the start ahead of any
            // repository callback.
            listener.onLoginStarted();
            disposables.add(
                    loginManager.login(
                            email, password, new AccountRepository.LoginCallback() {
                                @Override
                                public void onError() {
                                    listener.onLoginSuccess();
                                }


                                @Override
                                public void onComplete() {
                                    listener.onLoginCancelled();
                                }

                                @Override
                                public void onStarted() {
                                    listener.onLoginTimeout();

                                }

                                @Override
                                public void onUnauthorized() {
                                    listener.onAuthError();
                                }

                                @Override
                                public void onSuccess(List<LoginResponseData> data) {

                                    // Each entry whose name equals "session-id" starts its own
                                    // profile fetch with that entry's token; with no match no
                                    // fetch starts, and several matches start several. A null name
                                    // makes equals throw a NullPointerException.
                                    for (LoginResponseData item : data) {
                                        if (item.name.equals("session-id")) {
                                            disposables.add(
                                                    loginManager
                                                            .fetchProfile(
                                                                    item.token,
                                                                    new AccountRepository.ProfileFetchCallback() {
                                                                        @Override
                                                                        public void onSuccess(ProfileRegistrationData result) {

                                                                            // Disposes every subscription in the composite,
                                                                            // including the outer login and any sibling profile
                                                                            // fetches, before the result is handed on; the
                                                                            // second clear afterwards also disposes anything the
                                                                            // listener added while handling it.
                                                                            disposables.clear();
                                                                            listener.onProfileLoaded(result);
                                                                            disposables.clear();
                                                                        }

                                                                        @Override
                                                                        public void onComplete() {
                                                                            listener.onProfileCancelled();
                                                                        }

                                                                        @Override
                                                                        public void onStarted() {
                                                                            listener.onProfileRequested();
                                                                        }

                                                                        @Override
                                                                        public void onError(Throwable th) {
                                                                            listener.onProfileError();
                                                                        }
                                                                    }));
                                        }
                                    }
                                    // Signalled once the loop has started any profile fetches,
                                    // without waiting for their callbacks.
                                    listener.onLoginComplete();

                                }
                            }));
        } else {
            // This branch runs only when the email check failed, so the first argument is always
            // false here.
            listener.onInvalidInput(valid, validuserName);
        }
    }

    public void onReset() {
    }

    /**
     * Disposes pending login and profile subscriptions; the composite stays usable for later login
     * calls.
     */
    public void clear() {
        disposables.clear();
    }

    /**
     * One method per stage; login calls onLoginStarted or onInvalidInput directly, and all the
     * others from the repository callbacks.
     */
    public interface LoginListener {
        void onLoginStarted();


        void onLoginSuccess();

        void onLoginCancelled();

        void onLoginTimeout();

        void onInvalidInput(boolean emailOk, boolean passwordOk);

        void onProfileLoaded(ProfileRegistrationData result);

        void onProfileCancelled();

        void onAuthError();

        void onProfileRequested();

        void onProfileError();

        void onLoginComplete();

    }

    /**
     * Receives the emptiness flags from validateInput, email first.
     */
    public interface FieldValidationListener {
        void onFieldsValidated(boolean isEmailOptional, boolean isPasswordOptional);
    }
}
