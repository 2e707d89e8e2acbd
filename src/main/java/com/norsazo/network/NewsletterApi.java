package com.norsazo.network;

import com.google.gson.JsonObject;

import io.reactivex.Single;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit endpoint for a newsletter subscription; the answer has no body.
 */
public interface NewsletterApi {

    /**
     * With Response<Void>, non-2xx statuses arrive as a Response, not an error. Check
     * isSuccessful(); only network failures reach onError.
     */
    @POST("newsletter/subscriptions")
    Single<Response<Void>> subscribeNewsletter(@Body JsonObject subscription, @Query("merchantCode") String merchantCode,
                                               @Query("siteCode") String siteCode, @Query("language") String language);
}
