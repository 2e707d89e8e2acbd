package com.norsazo.network;

/**
 * The session client at the base URL the caller gives.
 */
public class SessionApiClient {

    /**
     * The caller gives the base URL. Each call builds a new Retrofit instance.
     */
    public static SessionApi getApi(String baseUrl) {
        return RetrofitFactory.createRetrofit(baseUrl).create(SessionApi.class);
    }
}
