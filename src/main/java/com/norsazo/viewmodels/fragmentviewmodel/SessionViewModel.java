/*
 * Starts a session refresh from the stored refresh token and keeps the resulting subscription
 * until dispose. loadSession does nothing when no refresh token is stored. After dispose, any new
 * fetch added to disposables is disposed immediately.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.norsazo.utils.AccountRepository;

import io.reactivex.disposables.CompositeDisposable;

public class SessionViewModel extends AndroidViewModel {
    public final AccountRepository userRepository;
    public final CompositeDisposable disposables;

    public SessionViewModel(final Application application) {
        super(application);
        disposables = new CompositeDisposable();
        userRepository = AccountRepository.getInstance(application);
    }

    public void loadSession() {
        String refreshToken = userRepository.getRefreshToken();
        if (refreshToken != null) {
            disposables.add(userRepository.fetchSession(refreshToken));
        }
    }

    public void reset() {

    }

    public void dispose() {
        disposables.dispose();
    }
}
