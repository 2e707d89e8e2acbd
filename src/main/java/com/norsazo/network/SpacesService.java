/*
 * Declares the Retrofit endpoints that list, create, update and delete spaces and add or remove
 * assets in a space; ApiClient.getSpacesService builds and caches the one instance. Every call
 * carries a fixed x-api-key and Content-Type header from its annotation plus four caller-supplied
 * headers: channel, session-id, domainCode and Accept-Language. Each result arrives as an RxJava
 * Single of a response model.
 */
package com.norsazo.network;

import com.norsazo.model.spacemodel.AddAssetsModel;
import com.norsazo.model.spacemodel.AssetResponse;
import com.norsazo.model.spacemodel.CreateSpaceModel;
import com.norsazo.model.spacemodel.SpaceResponse;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface SpacesService {

    /**
     * Accept: application/json is fixed only here, on createSpace and on updateSpace;
     * deltaResponse is a primitive boolean, so it is always sent, as true or false.
     */
    @Headers({"x-api-key:YOUR_API_KEY", "Content-Type: application/json", "Accept: application/json"})
    @GET("spaces")
    io.reactivex.Single<SpaceResponse> getSpaces(
            @Header("channel") String channel,
            @Header("session-id") String sessionId,
            @Header("domainCode") String domainCode,
            @Header("Accept-Language") String language,
            @Query("deltaResponse") boolean deltaResponse);

    /**
     * Posts the assets in the body into the space named by spacesId and, unlike the other calls,
     * replies with an AssetResponse.
     */
    @Headers({"x-api-key:YOUR_API_KEY", "Content-Type: application/json"})
    @POST("spaces/{spacesId}/assets")
    io.reactivex.Single<AssetResponse> addAssets(
            @Header("channel") String channel,
            @Header("session-id") String sessionId,
            @Header("domainCode") String domainCode,
            @Header("Accept-Language") String language,
            @Path("spacesId") String spacesId,
            @Query("deltaResponse") boolean deltaResponse,
            @Body AddAssetsModel addAssetsModel);

    /**
     * Removes one asset from a space; it is the only call without a deltaResponse query, and it
     * replies with a SpaceResponse.
     */
    @Headers({"x-api-key:YOUR_API_KEY", "Content-Type: application/json"})
    @DELETE("spaces/{spacesId}/assets/{assetId}")
    io.reactivex.Single<SpaceResponse> deleteAsset(
            @Header("channel") String channel,
            @Header("session-id") String sessionId,
            @Header("domainCode") String domainCode,
            @Header("Accept-Language") String language,
            @Path("spacesId") String spacesId,
            @Path("assetId") String assetId);

    @Headers({"x-api-key:YOUR_API_KEY", "Content-Type: application/json", "Accept: application/json"})
    @POST("spaces")
    io.reactivex.Single<SpaceResponse> createSpace(
            @Header("channel") String channel,
            @Header("session-id") String sessionId,
            @Header("domainCode") String domainCode,
            @Header("Accept-Language") String language,
            @Query("deltaResponse") boolean deltaResponse,
            @Body CreateSpaceModel createSpaceModel);

    @Headers({"x-api-key:YOUR_API_KEY", "Content-Type: application/json"})
    @DELETE("spaces/{spacesId}")
    io.reactivex.Single<SpaceResponse> deleteSpace(
            @Header("channel") String channel,
            @Header("session-id") String sessionId,
            @Header("domainCode") String domainCode,
            @Header("Accept-Language") String language,
            @Path("spacesId") String spacesId,
            @Query("deltaResponse") boolean deltaResponse);

    /**
     * Sends the same CreateSpaceModel body as createSpace, with the Java parameter spaceId bound
     * to the spacesId path segment.
     */
    @Headers({"x-api-key:YOUR_API_KEY", "Content-Type: application/json", "Accept: application/json"})
    @PUT("spaces/{spacesId}")
    io.reactivex.Single<SpaceResponse> updateSpace(
            @Header("channel") String channel,
            @Header("session-id") String sessionId,
            @Header("domainCode") String domainCode,
            @Header("Accept-Language") String language,
            @Path("spacesId") String spaceId,
            @Query("deltaResponse") boolean deltaResponse,
            @Body CreateSpaceModel createSpaceModel);
}
