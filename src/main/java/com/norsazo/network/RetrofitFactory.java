package com.norsazo.network;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds a Retrofit instance for one base URL. Unlike ApiClient.createRetrofit every call gets its
 * own instance, so clients of different servers do not share a base URL.
 */
public class RetrofitFactory {

    /**
     * Overload for callers that hold a context. It builds the same client as the method below.
     */
    public static Retrofit createRetrofit(Context context, String baseUrl) {
        return createRetrofit(baseUrl);
    }

    static Retrofit createRetrofit(String baseUrl) {
        // Each call builds its own OkHttpClient, so clients do not share a connection pool. Every
        // timeout is 60 seconds.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(60L, TimeUnit.SECONDS)
                .readTimeout(60L, TimeUnit.SECONDS)
                .writeTimeout(60L, TimeUnit.SECONDS).build();

        // The URL passes through ApiClient.baseUrl first. Retrofit throws IllegalArgumentException
        // if the resulting URL's path does not end in '/'.
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .baseUrl(ApiClient.baseUrl(baseUrl))
                .build();
    }
}
