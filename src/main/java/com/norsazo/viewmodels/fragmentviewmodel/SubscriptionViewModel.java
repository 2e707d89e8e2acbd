/*
 * Checks an email and, if it is valid, calls AccountRepository.requestPasswordReset and turns each
 * of its callbacks into a SubscriptionStateListener event. An invalid email produces only
 * onInvalidEmail. The request's disposable is kept until dispose.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.norsazo.utils.AccountRepository;
import com.norsazo.utils.InputValidator;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Passes a valid email to the account repository and forwards each repository callback to the
 * caller's listener.
 */
public class SubscriptionViewModel extends AndroidViewModel {

    public final AccountRepository repository;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public SubscriptionViewModel(final Application application) {
        super(application);
        repository = AccountRepository.getInstance(application);
    }

    public void release() {

    }

    public void subscribe(String email, final SubscriptionStateListener listener) {
        if (InputValidator.isValidEmail(email)) {
            // onStart is sent before the request begins.
            listener.onStart();
            // The mapping is onSuccess to onWarning, onStarted to onSuccess, onNotFound to
            // onComplete, onError to onFailure and onComplete to onProgress.
            disposables.add(repository.requestPasswordReset(email, new AccountRepository.ForgotPasswordCallback() {
                @Override
                public void onSuccess() {
                    listener.onWarning();
                }

                @Override
                public void onStarted() {
                    listener.onSuccess();
                }

                @Override
                public void onNotFound() {
                    listener.onComplete();
                }

                @Override
                public void onError() {
                    listener.onFailure();
                }

                @Override
                public void onComplete() {
                    listener.onProgress();
                }
            }));
        } else {
            listener.onInvalidEmail();
        }
    }

    public void dispose() {
        // This ends any pending request; later subscribe calls add to a disposed container and are
        // disposed at once.
        disposables.dispose();
    }

    /*
     * Interface to communicate state
     */
    public interface SubscriptionStateListener {
        void onInvalidEmail();

        void onStart();

        void onProgress();

        void onSuccess();

        void onWarning();

        void onFailure();

        void onComplete();
    }
}
