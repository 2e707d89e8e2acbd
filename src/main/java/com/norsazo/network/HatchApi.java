package com.norsazo.network;

import com.norsazo.model.hatchmodel.HatchResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit endpoint of the retailer service: who sells the article with the given EAN (or article
 * number and colour), for an affiliate id and a language.
 */
public interface HatchApi {

    /**
     * retailOnly is sent as a string. Retrofit leaves out any query parameter passed as null.
     */
    @GET("retailers")
    Observable<HatchResponse> getRetailers(@Query("affiliate") String affiliateId, @Query("language") String language,
                                           @Query("ean") String ean, @Query("retailOnly") String retailOnly);
}
