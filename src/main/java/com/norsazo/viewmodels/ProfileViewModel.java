/*
 * Keeps the signed-in user's profile for a profile screen and drives fetching, updating and the
 * locally cached profile image through AccountRepository and BitmapFileUtils. Results go back
 * through small callback interfaces, and every repository and upload subscription is added to one
 * CompositeDisposable, which clearDisposables ends. The profile field is set only after a fetch or
 * an update succeeds, so the image methods, which key the bitmap file by profile.userId, need one
 * of those to have succeeded first.
 */
package com.norsazo.viewmodels;

import android.app.Application;
import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.lifecycle.AndroidViewModel;

import com.norsazo.model.profile.ProfileRegistrationData;
import com.norsazo.utils.AccountRepository;
import com.norsazo.utils.BitmapFileUtils;
import com.norsazo.utils.InputValidator;
import com.facebook.FacebookSdk;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

public class ProfileViewModel extends AndroidViewModel {

    public final AccountRepository profileManager;
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Null until a fetch or update succeeds; provideProfile passes on whatever it holds at the
     * time, including null.
     */
    public ProfileRegistrationData profile;

    public ProfileViewModel(Application application) {
        super(application);
        this.profileManager = AccountRepository.getInstance(application);
    }

    public void fetchProfile(RegistrationCallback callback, ImageUploadCallback imageCallback) {
        fetchProfileAndImage(callback, imageCallback);
    }

    private Boolean saveProfileImage(Bitmap bitmap) {
        BitmapFileUtils.saveBitmap(bitmap, profile.userId, FacebookSdk.getApplicationContext());
        return Boolean.TRUE;
    }

    /**
     * fromCallable defers the save until subscription, so calling this alone writes nothing;
     * uploadProfileImage supplies the schedulers and subscribes.
     */
    public final Observable<Boolean> prepareImageUpload(Bitmap bitmap) {
        return Observable.fromCallable(() -> saveProfileImage(bitmap))
        ;
    }

    /**
     * Reads profile.userId, so it throws NullPointerException when no profile has been set yet.
     */
    public final void loadCachedProfileImage(ImageUploadCallback cb) {
        Bitmap bitmap = BitmapFileUtils.loadBitmap(profile.userId, FacebookSdk.getApplicationContext());
        if (bitmap != null)
            cb.onImageLoaded(bitmap);
        else
            cb.onImageMissing();
    }

    public final void fetchProfileAndImage(RegistrationCallback callback, ImageUploadCallback imageCallback) {
        disposables.add(
                profileManager.fetchProfile(profileManager.getRefreshToken(),
                        new AccountRepository.ProfileFetchCallback() {
                            @Override
                            public void onSuccess(ProfileRegistrationData profileData) {
                                // The field is set before the callback runs, so a callback that
                                // calls provideProfile sees the new profile. The cached image
                                // lookup runs last.
                                profile = ProfileRegistrationData.copy(profileData);
                                callback.onProfileUpdated(profile);
                                loadCachedProfileImage(imageCallback);
                            }

                            @Override
                            public void onStarted() {

                            }

                            @Override
                            public void onComplete() {

                            }

                            @Override
                            public void onError(Throwable error) {
                                // Non-HTTP errors, such as no connection, are reported with code 0.
                                if (error instanceof HttpException) {
                                    HttpException httpException = (HttpException) error;
                                    callback.onProfileError(httpException.code());
                                } else {
                                    callback.onProfileError(0);
                                }
                            }
                        }
                )
        );
    }

    public void updateProfile(ProfileRegistrationData data, RegistrationCallback callback) {
        disposables.add(
                profileManager.updateProfile(data, new AccountRepository.ProfileUpdateCallback() {
                    @Override
                    public void onSuccess(ProfileRegistrationData profileData) {
                        // Stores the response, reports it, then saves it through the repository.
                        // An HTTP failure reports its status code and any other error reports 0,
                        // the same mapping fetchProfileAndImage uses.
                        profile = ProfileRegistrationData.copy(profileData);
                        callback.onProfileUpdated(profileData);
                        profileManager.saveProfile(profileData);
                    }

                    @Override
                    public void onError(Throwable error) {
                        if (error instanceof HttpException) {
                            HttpException httpException = (HttpException) error;
                            callback.onProfileError(httpException.code());
                        } else {
                            callback.onProfileError(0);
                        }
                    }
                })
        );
    }

    public void uploadProfileImage(Bitmap bitmap) {

        // Both consumers ignore their input. The error consumer keeps a failed save from reaching
        // RxJava's global error handler.
        Disposable d = prepareImageUpload(bitmap).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(saved -> { }, error -> { });

        disposables.add(d);
    }

    public void resetProfileManager() {
        profileManager.clearSession();
    }

    public void clearDisposables() {
        // Uses dispose, not clear, so the composite becomes terminal: any subscription added to it
        // afterwards is disposed at once. This call therefore belongs at the end of the view
        // model's use.
        disposables.dispose();
    }

    public void validateInput(String name, ValidationCallback callback) {
        // TextUtils.isEmpty treats both null and "" as empty, and then only onEmptyResult(true)
        // fires, with no validation result. Otherwise onEmptyResult(false) is sent before the
        // InputValidator.isAlphaSpaces result.
        if (TextUtils.isEmpty(name))
            callback.onEmptyResult(true);
        else {
            callback.onEmptyResult(false);
            callback.onValidationResult(InputValidator.isAlphaSpaces(name));
        }
    }

    public void invokeConsentCallback(boolean isChecked, ProfileViewModel.ConsentCallback consentCallback) {
        consentCallback.onConsentChanged(isChecked);
    }

    public interface ConsentCallback {
        void onConsentChanged(boolean isChecked);
    }

    public void provideProfile(ProfileReceiverCallback cb) {
        cb.onProfileReceived(profile);
    }

    public interface RegistrationCallback {
        void onProfileUpdated(ProfileRegistrationData data);

        void onProfileError(int errorCode);
    }

    public interface ImageUploadCallback {
        void onImageLoaded(Bitmap bitmap);

        void onImageMissing();
    }

    public interface ProfileReceiverCallback {
        void onProfileReceived(ProfileRegistrationData map);
    }

    public interface ValidationCallback {
        void onValidationResult(boolean valid);

        void onEmptyResult(boolean empty);
    }
}
