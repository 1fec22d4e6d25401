/*
 * Reacts to a 401 by clearing the stored token at once. It then clears the user info and opens the
 * login screen as a new task on the main thread, and the failing request is not retried.
 */
package com.briverex.quchuangmiao.network.interceptor;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.briverex.quchuangmiao.LoginActivity;
import com.briverex.quchuangmiao.utils.TokenManager;
import com.briverex.quchuangmiao.utils.UserManager;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

/**
 * 服务器返回 401 时 token 已失效：结束会话并回到登录页，不重试请求
 */
public class TokenAuthenticator implements Authenticator {
    private final Context context;
    private final TokenManager tokenManager;

    public TokenAuthenticator(Context context, TokenManager tokenManager) {
        this.context = context.getApplicationContext();
        this.tokenManager = tokenManager;
    }

    @Override
    public Request authenticate(Route route, Response response) {
        // 此方法运行在 OkHttp 的网络线程：先清除 token，之后的请求就不再带上它；
        // 结束会话和页面跳转放到主线程
        tokenManager.clearToken();
        new Handler(Looper.getMainLooper()).post(() -> endSession(context));
        // Returning null tells OkHttp to give up, so the caller receives the 401 response itself.
        return null;
    }

    /**
     * 清除 token 和本地用户信息，并以新任务打开登录页
     */
    public static void endSession(Context context) {
        // endSession is static and clears the token itself, so callers other than authenticate
        // also get a full logout.
        TokenManager.getInstance(context).clearToken();
        UserManager.getInstance(context).clearUserInfo();
        Intent intent = new Intent(context, LoginActivity.class);
        // NEW_TASK is required when starting from a non-activity context; CLEAR_TASK drops the old
        // back stack so Back cannot reach signed-in screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
