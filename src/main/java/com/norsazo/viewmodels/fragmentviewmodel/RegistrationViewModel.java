/*
 * Holds registration input and runs sign-up through the account repository, reporting each outcome
 * to a RegistrationListener. When registrationPending is set, register sends the request and, on
 * success, logs the user in with the stored password and access token before passing on the
 * created profile. Otherwise it only reports the pending flag and the newsletter choice.
 * Credentials and flags come from the setters and must be set before register is called.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.norsazo.model.profile.LoginResponseData;
import com.norsazo.model.profile.ProfileRegistrationData;
import com.norsazo.utils.AccountRepository;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class RegistrationViewModel extends AndroidViewModel {

    /**
     * Holds the registration request's Disposable until dispose; the nested login call's result is
     * not added here.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public final AccountRepository profileRepository;
    public String email;
    public String password;
    public String accessToken;
    public boolean newsletterOptIn;
    public boolean registrationPending;

    public RegistrationViewModel(Application application) {
        super(application);
        profileRepository = AccountRepository.getInstance(application);
    }

    /**
     * Repository outcomes map to listener calls as follows: bad request to onFinished, complete to
     * onCancelled, conflict to onError, error to onFailed. The started callbacks and login
     * completion call nothing.
     */
    public void register(final RegistrationListener listener) {
        boolean isRegistrationPending = registrationPending;

        if (isRegistrationPending) {
            listener.onStarted();

            disposables.add(profileRepository.register(email, password, accessToken, newsletterOptIn, new AccountRepository.RegistrationCallback() {
                @Override
                public void onBadRequest() {
                    listener.onFinished();
                }

                @Override
                public void onComplete() {
                    listener.onCancelled();
                }

                @Override
                public void onConflict() {
                    listener.onError();
                }

                @Override
                public void onSuccess(final ProfileRegistrationData data) {
                    // Log the new user in before reporting the created profile
                    profileRepository.login(password, accessToken, new AccountRepository.LoginCallback() {
                        @Override
                        public void onError() {
                            listener.onFinished();
                        }

                        @Override
                        public void onUnauthorized() {
                            listener.onFinished();
                        }

                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onSuccess(List<LoginResponseData> loginResponseDataList) {
                            listener.onProfileCreated(data);
                        }

                        @Override
                        public void onStarted() {

                        }
                    });
                }

                @Override
                public void onStarted() {

                }

                @Override
                public void onError() {
                    listener.onFailed();
                }
            }));
        } else {
            // This branch runs only when nothing is pending, so the first value passed is always
            // false.
            listener.onCheckResult(registrationPending, newsletterOptIn);
        }
    }

    public void setNewsletterOptIn(boolean newsletterOptIn) {
        this.newsletterOptIn = newsletterOptIn;
    }

    public void setRegistrationPending(boolean registrationPending) {
        this.registrationPending = registrationPending;
    }

    public void setCredentials(String email, String password, String accessToken) {
        this.email = email;
        this.password = password;
        this.accessToken = accessToken;
    }

    /**
     * Once disposed, a CompositeDisposable disposes anything added later right away, so a request
     * started by a later register call is cancelled as soon as it is added.
     */
    public void dispose() {
        disposables.dispose();
    }

    public void reset() {

    }

    public interface RegistrationListener {

        void onStarted();

        void onFailed();

        void onFinished();

        void onError();

        void onCancelled();

        void onTimeout();

        void onCheckResult(boolean isRegistrationPending, boolean isNewsletterOptedIn);

        void onProfileCreated(ProfileRegistrationData data);
    }
}
