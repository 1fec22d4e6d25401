/*
 * Keeps the user's privacy-policy consent as one boolean in private SharedPreferences and shows
 * the consent dialog that sets it. A single instance bound to the application context owns the
 * preferences handle. isPrivacyPolicyAccepted reads the flag with false as the default. Only the
 * agree button in showPrivacyPolicyDialog or an explicit reset changes it. The dialog cannot be
 * dismissed by the back button or a touch outside it, so the user leaves only through agree or
 * disagree. Each button closes the dialog before calling the optional callback.
 */
package com.briverex.quchuangmiao.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.briverex.quchuangmiao.PrivacyPolicyActivity;
import com.briverex.quchuangmiao.R;
import com.briverex.quchuangmiao.UserAgreementActivity;

/**
 * 隐私协议管理器
 * 用于管理用户的隐私协议同意状态
 */
public class PrivacyPolicyManager {
    private static final String TAG = "PrivacyPolicyManager";
    private static final String PREF_NAME = "privacy_policy_prefs";
    private static final String KEY_PRIVACY_POLICY_ACCEPTED = "privacy_policy_accepted";
    
    /**
     * Created on the first getInstance call; contexts passed in later calls are ignored.
     */
    private static PrivacyPolicyManager instance;
    private final Context context;
    private final SharedPreferences preferences;
    
    private PrivacyPolicyManager(Context context) {
        // The application context lets the singleton outlive any Activity that first asked for it.
        this.context = context.getApplicationContext();
        this.preferences = this.context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }
    
    /**
     * 获取单例实例
     */
    public static synchronized PrivacyPolicyManager getInstance(Context context) {
        if (instance == null) {
            instance = new PrivacyPolicyManager(context);
        }
        return instance;
    }
    
    /**
     * 检查用户是否已同意隐私协议
     * @return true-已同意，false-未同意
     */
    public boolean isPrivacyPolicyAccepted() {
        // A missing key gives false, so a fresh install or cleared app data counts as not
        // accepted.
        return preferences.getBoolean(KEY_PRIVACY_POLICY_ACCEPTED, false);
    }
    
    /**
     * 设置用户已同意隐私协议
     */
    public void setPrivacyPolicyAccepted() {
        // apply writes to disk in the background, but the in-memory value changes at once, so an
        // isPrivacyPolicyAccepted call right after this returns true.
        preferences.edit().putBoolean(KEY_PRIVACY_POLICY_ACCEPTED, true).apply();
    }
    
    /**
     * 重置隐私协议同意状态
     */
    public void resetPrivacyPolicyAcceptance() {
        preferences.edit().putBoolean(KEY_PRIVACY_POLICY_ACCEPTED, false).apply();
    }
    
    /**
     * 显示隐私协议弹窗
     * @param activity 当前Activity
     * @param callback 回调接口
     */
    public void showPrivacyPolicyDialog(Activity activity, PrivacyPolicyCallback callback) {
        // A null parent is fine here because setContentView attaches the inflated view to the
        // dialog's window.
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_privacy_policy, null);
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(dialogView);
        // Both flags block dismissal by the back button or an outside touch, so the two buttons
        // are the only ways out.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        
        TextView tvUserAgreementLink = dialogView.findViewById(R.id.tv_user_agreement_link);
        TextView tvPrivacyPolicyLink = dialogView.findViewById(R.id.tv_privacy_policy_link);
        Button btnDisagree = dialogView.findViewById(R.id.btn_disagree);
        Button btnAgree = dialogView.findViewById(R.id.btn_agree);
        
        // 设置链接点击事件
        tvUserAgreementLink.setOnClickListener(v -> {
            // The agreement screens are started from the host Activity while the dialog stays
            // open, so the user comes back to the same choice.
            Intent intent = new Intent(activity, UserAgreementActivity.class);
            activity.startActivity(intent);
        });
        
        tvPrivacyPolicyLink.setOnClickListener(v -> {
            Intent intent = new Intent(activity, PrivacyPolicyActivity.class);
            activity.startActivity(intent);
        });
        
        // 设置按钮点击事件
        btnDisagree.setOnClickListener(v -> {
            dialog.dismiss();
            // The callback may be null; the dialog still closes.
            if (callback != null) {
                callback.onDeclined();
            }
        });
        
        btnAgree.setOnClickListener(v -> {
            // The flag is saved before the dismiss and the callback, so code in onAccepted already
            // sees the accepted state.
            setPrivacyPolicyAccepted();
            dialog.dismiss();
            if (callback != null) {
                callback.onAccepted();
            }
        });
        
        dialog.show();
    }
    
    /**
     * 隐私协议回调接口
     */
    public interface PrivacyPolicyCallback {
        /**
         * 用户同意隐私协议
         */
        void onAccepted();
        
        /**
         * 用户拒绝隐私协议
         */
        void onDeclined();
    }
}
