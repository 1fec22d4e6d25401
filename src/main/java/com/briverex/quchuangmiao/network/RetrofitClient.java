/*
 * Builds one shared Retrofit instance for the app and hands out API service proxies from it. The
 * first call to getInstance fixes the Context and TokenManager, and later calls get the same
 * object whatever context they pass. Each request through a created service passes
 * AuthInterceptor, then ApiResponseInterceptor, then the HTTP logger, and OkHttp hands 401 replies
 * to TokenAuthenticator.
 */
package com.briverex.quchuangmiao.network;

import android.content.Context;

import com.briverex.quchuangmiao.network.interceptor.ApiResponseInterceptor;
import com.briverex.quchuangmiao.network.interceptor.AuthInterceptor;
import com.briverex.quchuangmiao.network.interceptor.TokenAuthenticator;
import com.briverex.quchuangmiao.utils.TokenManager;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {
    /**
     * The system property quchuangmiao.api.base (for example http://127.0.0.1:8080/api/) points the
     * app at another server, such as the backend stand-in on this machine.
     */
    public static final String BASE_URL = System.getProperty("quchuangmiao.api.base", "https://api.app-backend.example/api/");
    private static RetrofitClient instance;
    private final Retrofit retrofit;
    private final Context context;
    private final TokenManager tokenManager;
    /**
     * Seconds, applied alike to connect, read and write, so one stalled phase can hold a call for
     * five minutes.
     */
    private static final int TIMEOUT = 300;

    private RetrofitClient(Context context) {
        // Keeps the application context rather than the caller's, so the singleton does not hold
        // on to an Activity.
        this.context = context.getApplicationContext();
        this.tokenManager = TokenManager.getInstance(context);

        // 只记录请求行和状态，避免在日志中输出密码和令牌
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);

        // 创建拦截器
        AuthInterceptor authInterceptor = new AuthInterceptor(tokenManager);
        // Application interceptors run in the order they are added, so whatever AuthInterceptor
        // changes on the request is already in place when the later two see it.
        ApiResponseInterceptor apiResponseInterceptor = new ApiResponseInterceptor(context);
        TokenAuthenticator tokenAuthenticator = new TokenAuthenticator(context, tokenManager);

        // OkHttp客户端配置
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT, TimeUnit.SECONDS)
                .addInterceptor(authInterceptor)
                .addInterceptor(apiResponseInterceptor)
                .addInterceptor(logging)
                .authenticator(tokenAuthenticator)  // 添加TokenAuthenticator
                .build();

        // Gson配置，添加更宽松的解析
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();
                
        // Retrofit配置
        retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

    /**
     * Synchronized so two threads racing on the first call cannot build two clients.
     */
    public static synchronized RetrofitClient getInstance(Context context) {
        if (instance == null) {
            instance = new RetrofitClient(context);
        }
        return instance;
    }

    public Context getContext() {
        return context;
    }
    
    public TokenManager getTokenManager() {
        return tokenManager;
    }

    /**
     * Each call yields a Retrofit proxy for the interface, all sharing this one OkHttp client and
     * its interceptors.
     */
    public <T> T createService(Class<T> serviceClass) {
        return retrofit.create(serviceClass);
    }
}
