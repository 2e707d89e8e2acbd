/*
 * Handles newsletter signup by validating the consent flags and the email address and reporting
 * each failed check to a listener. Only when every check passes does it build a JSON payload and
 * post it through the Retrofit newsletter API. The request runs on the io scheduler, and success
 * or failure is reported on the main thread. In-flight requests are kept in a CompositeDisposable,
 * which cancelSubscription disposes.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.util.Patterns;

import androidx.lifecycle.AndroidViewModel;

import com.norsazo.model.NewsLetterData;
import com.norsazo.model.NewsLetterMarketingPreferencesData;
import com.norsazo.network.NewsletterApi;
import com.norsazo.network.NewsletterApiClient;
import com.norsazo.utils.CommonUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

public class NewsletterViewModel extends AndroidViewModel {

    /**
     * Obtained once from NewsletterApiClient in the constructor and used for every signup request.
     */
    public NewsletterApi newsletterApi;
    /**
     * Holds each signup request; once cancelSubscription has disposed it, any request added later
     * is disposed immediately on add, so later signups through this instance are cancelled at
     * once.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public NewsletterViewModel(Application application) {
        super(application);
        this.newsletterApi = NewsletterApiClient.getApi();
    }

    public void reset() {
    }

    public interface NewsletterSignupListener {
        void onSubmitting();

        void onEmptyEmail();

        void onMarketingUnchecked();

        void onInvalidEmail();

        void onSuccess();

        void onConsentUnchecked();

        void onFailure();
    }

    /**
     * Serializes with serializeNulls so unset fields appear as JSON null (a null language gives
     * "language": null), then parses the text back into a JsonObject tree.
     */
    public final JsonObject buildNewsletterJson(NewsLetterData data) {
        Gson gson = new GsonBuilder().serializeNulls().create();
        String json = gson.toJson(data, new TypeToken<NewsLetterData>() {
        }.getType());

        JsonElement jObject = new Gson().fromJson(json, JsonElement.class);
        return jObject.getAsJsonObject();
    }

    public void subscribeNewsletter(String email, boolean isMarketingChecked, boolean isDataProcessingChecked,
                                    NewsletterSignupListener listener) {
        // every failed check is reported; the request is sent only when all of them pass
        boolean isSuccess = true;

        if (!isMarketingChecked) {
            listener.onMarketingUnchecked();
            isSuccess = false;
        }

        if (!isDataProcessingChecked) {
            listener.onConsentUnchecked();
            isSuccess = false;
        }

        // An empty email reports only onEmptyEmail; the format check runs only on a non-empty
        // value, so "abc" with marketing unchecked gives onMarketingUnchecked and then
        // onInvalidEmail, and no request is sent.
        if (TextUtils.isEmpty(email)) {
            listener.onEmptyEmail();
            isSuccess = false;
        } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            listener.onInvalidEmail();
            isSuccess = false;
        }

        if (isSuccess) {
            listener.onSubmitting();
            final String language = CommonUtils.getSupportedLanguage();

            NewsLetterMarketingPreferencesData marketingPreferencesData = new NewsLetterMarketingPreferencesData();
            // Both preferences can be set to true here because this branch runs only when both
            // checkboxes were checked.
            marketingPreferencesData.setOptIntoMarketing(true);
            marketingPreferencesData.setDataProcessingConsent(true);

            NewsLetterData newsLetterData = new NewsLetterData();
            newsLetterData.email = email;
            newsLetterData.language = language;
            newsLetterData.marketingPreferences = marketingPreferencesData;
            newsLetterData.siteCode = "YOUR_SITE_CODE";

            JsonObject newsLetterJson = buildNewsletterJson(newsLetterData);

            // With Response<Void> as the result type, an HTTP error status still arrives in
            // onSuccess; only network or conversion failures reach onError.
            Disposable d = newsletterApi.subscribeNewsletter(newsLetterJson, "YOUR_MERCHANT_CODE", "YOUR_SITE_CODE",
                    language)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new io.reactivex.observers.DisposableSingleObserver<Response<Void>>() {
                               @Override
                               public void onError(Throwable e) {
                                   listener.onFailure();
                               }

                               @Override
                               public void onSuccess(Response<Void> voidT) {
                                   listener.onSuccess();
                               }
                           }
                    );

            // Added so that cancelSubscription can cancel the request if the screen goes away
            // before it finishes.
            disposables.add(d);
        }
    }

    public void cancelSubscription() {
        disposables.dispose();
    }
}
