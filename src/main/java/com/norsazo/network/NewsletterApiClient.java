package com.norsazo.network;

/**
 * The newsletter client.
 */
public class NewsletterApiClient {

    /**
     * Fixed base URL. Each call builds a new Retrofit instance.
     */
    public static NewsletterApi getApi() {
        return RetrofitFactory.createRetrofit("https://api.paint-services.example/api/").create(NewsletterApi.class);
    }
}
