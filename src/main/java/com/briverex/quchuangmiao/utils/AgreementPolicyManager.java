/*
 * Stores whether the user accepted the user agreement and privacy policy as one boolean in a
 * private SharedPreferences file. A single lazily created instance wraps that file. setUserAgreed
 * writes true and clearUserAgreedStatus removes the key. isUserAgreed reads the key and treats a
 * missing key as not agreed.
 */
package com.briverex.quchuangmiao.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 用户协议与隐私政策是否同意的本地存储工具类
 */
public class AgreementPolicyManager {
    private static final String PREF_NAME = "agreement_policy_prefs";
    private static final String KEY_USER_AGREED = "user_agreement_accepted";

    private static AgreementPolicyManager instance;
    private final SharedPreferences preferences;

    private AgreementPolicyManager(Context context) {
        preferences = context.getApplicationContext()
                .getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized AgreementPolicyManager getInstance(Context context) {
        if (instance == null) {
            instance = new AgreementPolicyManager(context);
        }
        return instance;
    }

    /**
     * 设置用户已同意用户协议和隐私政策
     */
    public void setUserAgreed() {
        // apply writes to disk in the background but updates the in-memory preferences at once, so
        // isUserAgreed returns true right after this call.
        preferences.edit().putBoolean(KEY_USER_AGREED, true).apply();
    }

    /**
     * 检查用户是否已同意用户协议和隐私政策
     * @return true-已同意，false-未同意
     */
    public boolean isUserAgreed() {
        return preferences.getBoolean(KEY_USER_AGREED, false);
    }

    /**
     * 清除用户同意状态
     */
    public void clearUserAgreedStatus() {
        preferences.edit().remove(KEY_USER_AGREED).apply();
    }
}
