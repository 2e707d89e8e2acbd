package com.norsazo.network;

import com.norsazo.model.GoldenQuestionsData;
import com.google.gson.JsonObject;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Retrofit endpoints for the questionnaire answers, sent by a signed-in user (with the refresh
 * token) or by email only.
 */
public interface MainApi {

    /**
     * The refresh token goes in a header. Retrofit leaves out a header whose value is null.
     */
    @POST("questionnaires")
    Single<GoldenQuestionsData> submitSurvey(@Body JsonObject questionnaire, @Header("refresh-token") String token);

    /**
     * Same body with no token header, for users without a session.
     */
    @POST("questionnaires/guest")
    Single<GoldenQuestionsData> submitSurveyWithoutSession(@Body JsonObject questionnaire);
}
