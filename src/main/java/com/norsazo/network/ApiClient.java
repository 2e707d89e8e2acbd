package com.norsazo.network;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    /**
     * Shared by every caller; the first base URL passed in fixes this instance for the life of the
     * process.
     */
    public static Retrofit retrofit = null;
    public static SpacesService spacesService;

    /**
     * Name of the setting (a system property) that points every client at another server, for
     * example "http://127.0.0.1:8080".
     */
    public static final String SERVER_SETTING = "norsazo.server";

    /**
     * The base URL a client is built with: the given one, or, when the setting holds a server, the
     * given path on that server.
     */
    public static String baseUrl(String givenUrl) {
        String server = System.getProperty(SERVER_SETTING);
        if (server == null || server.isEmpty()) {
            return givenUrl;
        }
        return HttpUrl.get(server).newBuilder().encodedPath(HttpUrl.get(givenUrl).encodedPath()).build().toString();
    }

    public static Retrofit createRetrofit(String baseUrl) {
        // Later calls with a different base URL get back the first instance unchanged. No lock is
        // taken, so two threads arriving at once can each build one.
        if (retrofit == null) {
            // The logging interceptor is configured but never attached to the client.
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            // Each of the three timeouts is set to 60 seconds.
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(60L, TimeUnit.SECONDS)
                    .readTimeout(60L, TimeUnit.SECONDS)
                    .writeTimeout(60L, TimeUnit.SECONDS).build();


            retrofit = new Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(client)
                    .baseUrl(baseUrl(baseUrl))
                    .build();


        }
        return retrofit;
    }

    /**
     * Built lazily and cached; it uses createRetrofit, so its base URL only takes effect if no
     * Retrofit instance exists yet.
     */
    public static SpacesService getSpacesService() {

        if (spacesService == null) {
            spacesService = createRetrofit("https://api.spaces.example/api/v1/").create(SpacesService.class);
        }
        return spacesService;
    }

}
