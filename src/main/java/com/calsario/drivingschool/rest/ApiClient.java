package com.calsario.drivingschool.rest;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The content server's API lives under api/ of the server address, which is the system property
 * server.url (DataManager reads the same setting for the series' data). Callbacks run on the main
 * thread, as Retrofit does on Android by itself (a JVM host would run them on OkHttp's threads).
 */
public final class ApiClient {

    public static final String SERVER_URL_PROPERTY = "server.url";
    public static final String DEFAULT_SERVER_URL = "https://downloads.example/";

    private ApiClient() {
    }

    public static String getServerUrl() {
        return System.getProperty(SERVER_URL_PROPERTY, DEFAULT_SERVER_URL);
    }

    public static Retrofit getClient() {
        return new Retrofit.Builder()
                .baseUrl(getServerUrl() + "api/")
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
    }
}
