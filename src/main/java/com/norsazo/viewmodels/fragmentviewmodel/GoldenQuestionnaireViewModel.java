/*
 * Runs a questionnaire form. The constructor parses a JSON form definition from a localized string
 * into GoldenQuestionsData, and the screen reads and ticks options through getFormData. submit
 * then checks that every category has at least one checked option before sending the answers.
 * setUserId or setEmail should be called before submit, because whether a user id is present
 * decides the form name, the identity field and whether the session or session-less API call is
 * used. Outcomes are reported through SubmitCallback, and the request subscription stays in a
 * CompositeDisposable until dispose.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;

import com.norsazo.model.GoldenQuestionsCategoryData;
import com.norsazo.model.GoldenQuestionsCategoryItemData;
import com.norsazo.model.GoldenQuestionsData;
import com.norsazo.network.MainApi;
import com.norsazo.network.MainApiClient;
import com.norsazo.utils.AccountRepository;
import com.norsazo.utils.CommonUtils;
import com.norsazo.utils.Localizer;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class GoldenQuestionnaireViewModel extends AndroidViewModel {
    /**
     * After dispose, RxJava disposes anything added to this container immediately, so a submit
     * made after dispose never delivers a result.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final MainApi apiService;
    public GoldenQuestionsData questionnaire;
    public String email;
    public String userId;

    public GoldenQuestionnaireViewModel(final Application application) {
        super(application);
        loadSavedQuestionnaire(application.getApplicationContext());
        apiService = MainApiClient.getApi();
    }

    public final void loadSavedQuestionnaire(Context context) {
        String savedQuestionnaire = Localizer.getLocalizedString(context,"golden_questionnaire_complete");
        Gson gson = new Gson();
        Type responseType = new TypeToken<GoldenQuestionsData>() {
        }.getType();
        // If the localized string is null, Gson returns null, and questionnaire then stays null.
        questionnaire = gson.fromJson(savedQuestionnaire, responseType);
    }

    public void reset() {

    }

    public void dispose() {
        disposables.dispose();
    }

    public List<GoldenQuestionsCategoryData> getFormData() {
        return questionnaire.formData;
    }

    public void submit(final Context context, final SubmitCallback callback) {
        // counter counts the categories that have at least one checked option, and
        // showErrorMessage flags the others. For example, 3 categories with 2 answered gives 2
        // against 3, so onIncomplete is called and one category is flagged. An empty formData
        // gives 0 against 0, which passes.
        int counter = 0;
        for (GoldenQuestionsCategoryData category : questionnaire.formData) {
            boolean isCategoryChecked = false;
            for (GoldenQuestionsCategoryItemData option : category.options) {
                if (option.isChecked) {
                    isCategoryChecked = true;
                    break;
                }
            }
            if (isCategoryChecked) {
                counter++;
            }
            category.showErrorMessage = !isCategoryChecked;
        }

        if (counter == questionnaire.formData.size()) {
            // onValidated fires before the request is built, so it only means validation passed;
            // the send can still fail afterwards.
            callback.onValidated();
            // A null or empty userId selects the newsletter form and sends the email; otherwise
            // the painters form is used and the userId is sent.
            String formName = CommonUtils.isNullOrEmpty(userId) ? "newsletter-subscribe-form" : "registration-questionnaire-painters";

            if (!CommonUtils.isNullOrEmpty(userId)){
                questionnaire.userId = userId;
            } else {
                questionnaire.emailId = email;
            }

            questionnaire.formName = formName;
            for (GoldenQuestionsCategoryData category : questionnaire.formData) {
                // values is rebuilt on each submit so that ids do not build up across repeated
                // submits; it holds the ids of the checked options only.
                category.values = new ArrayList<>();
                for (GoldenQuestionsCategoryItemData option : category.options) {
                    if (option.isChecked) {
                        category.values.add(option.id);
                    }
                }
            }

            try {
                // serializeNulls keeps null fields in the JSON, so both userId and emailId keys
                // are present; the unused key is then removed by name below.
                Gson gson = new GsonBuilder().serializeNulls().create();
                Type type = new TypeToken<GoldenQuestionsData>() {
                }.getType();
                String json = gson.toJson(questionnaire, type);


                // The JSON is parsed back into a JsonObject so that keys can be removed before
                // sending.
                JsonObject jsonObject = new Gson().fromJson(json, JsonElement.class).getAsJsonObject();

                Single<GoldenQuestionsData> submitQuestionnaireRequest;
                if (CommonUtils.isNullOrEmpty(userId)){
                    jsonObject.remove("userId");
                    submitQuestionnaireRequest = apiService.submitSurveyWithoutSession(jsonObject).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                } else {
                    jsonObject.remove("emailId");
                    // The refresh token from AccountRepository is passed as the token argument of
                    // the session call.
                    String accessToken = AccountRepository.getInstance(context).getRefreshToken();
                    submitQuestionnaireRequest = apiService.submitSurvey(jsonObject, accessToken).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());;
                }

                // The callbacks run on the main thread, and the response body is ignored.
                disposables.add(submitQuestionnaireRequest.subscribeWith(new io.reactivex.observers.DisposableSingleObserver<GoldenQuestionsData>() {

                    @Override
                    public void onSuccess(GoldenQuestionsData goldenQuestionsData) {
                        callback.onSubmitSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onSubmitFailure();
                    }
                }));
            } catch (Exception e) {
                callback.onSubmitFailure();
            }
        } else {
            callback.onIncomplete();
        }
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public interface SubmitCallback {
        void onValidated();

        void onIncomplete();

        void onSubmitSuccess();

        void onSubmitFailure();
    }
}
