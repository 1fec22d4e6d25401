/*
 * Builds one Retrofit instance on RetrofitClient.BASE_URL with Gson conversion and hands out
 * service proxies from it. The constructor sets 30-second connect, read and write timeouts and
 * adds only a logging interceptor. getInstance creates the object lazily under the class lock, so
 * concurrent first calls share one instance.
 */
package com.briverex.quchuangmiao.network;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 配置类接口（维护状态、广告收益上报）使用的 Retrofit 单例。与 RetrofitClient 同一个 BASE_URL，
 * 但不带 ApiResponseInterceptor：那个拦截器本身就通过这里查询维护状态，带上会循环触发。
 */
public class SettingRetrofitClient {
    private static final int TIMEOUT = 30;
    private static SettingRetrofitClient instance;
    private final Retrofit retrofit;

    private SettingRetrofitClient() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // BASIC logs request lines and response status and size, not headers or bodies.
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);

        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT, TimeUnit.SECONDS)
                .addInterceptor(logging)
                .build();

        retrofit = new Retrofit.Builder()
                .baseUrl(RetrofitClient.BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public static synchronized SettingRetrofitClient getInstance(Context context) {
        if (instance == null) {
            instance = new SettingRetrofitClient();
        }
        return instance;
    }

    /**
     * Each call builds a new proxy for the given interface over the shared client and base URL.
     */
    public <T> T createService(Class<T> serviceClass) {
        return retrofit.create(serviceClass);
    }
}
