package com.norsazo.network;

/**
 * The account service client.
 */
public class ProfileApiClient {

    /**
     * Fixed base URL. Each call builds a new Retrofit instance.
     */
    public static ProfileApi getApi() {
        return RetrofitFactory.createRetrofit("https://api.paint-services.example/api/").create(ProfileApi.class);
    }
}
