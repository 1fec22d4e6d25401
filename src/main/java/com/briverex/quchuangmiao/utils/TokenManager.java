/*
 * Stores the login token in a private SharedPreferences file under one key, through a lazily
 * created singleton that getInstance guards with the class lock.
 */
package com.briverex.quchuangmiao.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 登录 token 的本地存储
 */
public class TokenManager {
    private static final String PREF_NAME = "token_prefs";
    private static final String KEY_TOKEN = "token";

    private static TokenManager instance;
    private final SharedPreferences preferences;

    private TokenManager(Context context) {
        // Taking the application context keeps the static instance from holding whichever activity
        // called first.
        preferences = context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized TokenManager getInstance(Context context) {
        if (instance == null) {
            instance = new TokenManager(context);
        }
        return instance;
    }

    public void saveToken(String token) {
        // apply writes to disk in the background but updates memory at once, so a getToken right
        // after returns the new value.
        preferences.edit().putString(KEY_TOKEN, token).apply();
    }

    public String getToken() {
        return preferences.getString(KEY_TOKEN, null);
    }

    public boolean hasToken() {
        String token = getToken();
        return token != null && !token.isEmpty();
    }

    public void clearToken() {
        preferences.edit().remove(KEY_TOKEN).apply();
    }
}
