package com.norsazo.network;

import com.norsazo.model.profile.ProfileRegistrationData;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit endpoint of the account service that hands out a fresh session id for a user.
 */
public interface SessionApi {

    /**
     * The answer uses the profile type, and the fresh session id is read from it.
     */
    @GET("users/{userId}/sessions")
    Single<ProfileRegistrationData> getSessions(@Header("appId") String appId, @Path("userId") String userId, @Query("siteCode") String siteCode);
}
