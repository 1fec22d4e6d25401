/*
 * Adds the stored token as a Bearer Authorization header to each request while one is saved, and
 * leaves requests unchanged otherwise.
 */
package com.briverex.quchuangmiao.network.interceptor;

import com.briverex.quchuangmiao.utils.TokenManager;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 有已保存的 token 时，为每个请求加上 "Authorization: Bearer &lt;token&gt;"
 */
public class AuthInterceptor implements Interceptor {
    private final TokenManager tokenManager;

    public AuthInterceptor(TokenManager tokenManager) {
        this.tokenManager = tokenManager;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // hasToken treats an empty string as absent, so no header ever carries an empty token.
        if (tokenManager.hasToken()) {
            // header() replaces any existing Authorization value instead of adding a second one.
            request = request.newBuilder()
                    .header("Authorization", "Bearer " + tokenManager.getToken())
                    .build();
        }
        return chain.proceed(request);
    }
}
