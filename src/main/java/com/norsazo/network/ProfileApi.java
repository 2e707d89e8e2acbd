package com.norsazo.network;

import com.norsazo.model.profile.LoginResponseData;
import com.norsazo.model.profile.ProfileRegistrationData;
import com.google.gson.JsonObject;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit endpoints of the account service: sign-in, registration, password reset and the
 * profile. The user id in the path is the session id that sign-in returns.
 */
public interface ProfileApi {

    /**
     * Completable reports only success or failure. Any body in the answer is not read.
     */
    @POST("users/password-reset")
    Completable forgotPassword(@Body JsonObject request, @Query("siteCode") String siteCode);

    /**
     * Sign-in answers with a JSON array, hence the List. An empty array still counts as success.
     */
    @POST("users/login")
    Single<List<LoginResponseData>> authenticateUser(@Body JsonObject request, @Header("appId") String appId, @Query("siteCode") String siteCode);

    @POST("users")
    Single<ProfileRegistrationData> registerUser(@Body JsonObject request, @Header("appId") String appId, @Query("siteCode") String siteCode);

    @GET("users/{userId}")
    Single<ProfileRegistrationData> getUsers(@Header("appId") String appId, @Path("userId") String userId, @Query("siteCode") String siteCode);

    /**
     * Takes both appId and the refresh token as headers. Retrofit leaves out a header whose value
     * is null.
     */
    @PUT("users/{userId}")
    Single<ProfileRegistrationData> updateUser(@Body JsonObject request, @Path("userId") String userId, @Header("appId") String appId,
                                               @Header("refresh-token") String refreshToken, @Query("siteCode") String siteCode);
}
