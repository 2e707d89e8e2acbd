package com.norsazo.network;

/**
 * The shop client (CartService) at the base URL the caller reads from the configuration.
 */
public class BaseUrlApiClient {

    /**
     * Every call builds a new Retrofit instance and OkHttp client, so keep the result rather than
     * calling again.
     */
    public static CartService getApi(String baseUrl) {
        return RetrofitFactory.createRetrofit(baseUrl).create(CartService.class);
    }
}
