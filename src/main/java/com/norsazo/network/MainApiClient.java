package com.norsazo.network;

/**
 * The questionnaire client.
 */
public class MainApiClient {

    /**
     * Fixed base URL. Each call builds a new Retrofit instance.
     */
    public static MainApi getApi() {
        return RetrofitFactory.createRetrofit("https://api.paint-services.example/api/").create(MainApi.class);
    }
}
