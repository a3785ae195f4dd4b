package com.mu.mef.views;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit used for the Rx calls of PostInterface1: RxJava 3 call adapter and a lenient
 * Gson converter, as the screens that build their own Retrofit do. A new instance is built for
 * each base URL asked for.
 */
public class ApiClient {

    public static Retrofit getClient(Context context, String baseUrl) {
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }
}
