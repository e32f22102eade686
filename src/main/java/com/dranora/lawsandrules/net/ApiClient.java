/*
 * Keeps one Retrofit instance per base URL in a static concurrent map. create builds and registers
 * an instance with Gson conversion and RxJava2 call adaptation. get looks an instance up and
 * returns null for a URL that was never registered.
 */
package com.dranora.lawsandrules.net;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    private static Retrofit mRetrofit;

    private static ConcurrentHashMap<String, Retrofit> retrofitFactory = new ConcurrentHashMap<>();

    private ApiClient() {
    }

    /**
     * 初始化 Retrofit
     *
     * @param builder {@link OkHttpClient}
     * @param baseUrl base url
     */
    private ApiClient(OkHttpClient builder, String baseUrl) {

        // If the base URL is already registered, the constructor returns early. The first
        // OkHttpClient given for a URL therefore stays in use, and later create calls with other
        // clients have no effect.
        for (Map.Entry<String, Retrofit> url : retrofitFactory.entrySet()) {
            if (url.getKey().equals(baseUrl)) {
                return;
            }
        }

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(builder)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

        retrofitFactory.put(baseUrl, retrofit);

    }

    public static void create(String baseUrl, OkHttpClient builder) {
        new ApiClient(builder, baseUrl);
    }

    public static Retrofit get(String baseUrl) {
        return retrofitFactory.get(baseUrl);
    }
}
