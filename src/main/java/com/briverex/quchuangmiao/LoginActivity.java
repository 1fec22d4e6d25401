/*
 * Runs the login screen: it restores remembered credentials, checks the form, logs in through the
 * user API and then moves to MainActivity. A splash ad starts loading in onCreate and is shown
 * over the login layout once it arrives. On a successful login the token is stored and a chain of
 * async calls begins: fetch user info, then fetch app info. The activity starts MainActivity and
 * finishes without waiting for that chain, so those callbacks may run after this screen is gone.
 * showLoading brackets every login request, disabling the buttons until a callback arrives.
 */
package com.briverex.quchuangmiao;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.briverex.quchuangmiao.databinding.ActivityLoginBinding;
import com.briverex.quchuangmiao.model.UserInfo;
import com.briverex.quchuangmiao.model.api.base.BaseResponse;
import com.briverex.quchuangmiao.model.api.request.user.LoginRequest;
import com.briverex.quchuangmiao.model.api.response.LoginResponse;
import com.briverex.quchuangmiao.network.RetrofitClient;
import com.briverex.quchuangmiao.network.api.AppApiService;
import com.briverex.quchuangmiao.network.api.UserApiService;
import com.briverex.quchuangmiao.utils.AppInfoManager;
import com.briverex.quchuangmiao.utils.SecurityUtils;
import com.briverex.quchuangmiao.utils.TokenManager;
import com.briverex.quchuangmiao.utils.UserManager;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashAdListener;
import com.google.android.material.snackbar.Snackbar;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends AppCompatActivity {

    private ActivityLoginBinding binding;
    private UserApiService userApiService;
    private TokenManager tokenManager;
    private UserManager userManager;
    private AppApiService appApiService;
    private AppInfoManager appInfoManager;
    private static final String TAG = "LoginActivity";
    /**
     * All remembered-login values share this one private preferences file, and saveCredentials
     * clears the whole file when "remember" is off, so any other key stored here would be wiped as
     * well.
     */
    private static final String PREF_NAME = "login_pref";
    private static final String KEY_USERNAME = "username";
    private static final String KEY_PASSWORD = "password";
    private static final String KEY_REMEMBER = "remember";
    
    // 广告相关
    private ATSplashAd splashAd;
    /**
     * Taken from the login layout binding in onCreate before loadAd is called, so the listener's
     * postDelayed call always finds it set; it stays hidden until showSplashAd makes it visible.
     */
    private FrameLayout splashAdContainer;
    private boolean isAdLoaded = false;
    private boolean isAdShowing = false;
    private boolean shouldShowAdAfterLoad = true; // 是否加载广告后立即展示


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());



        // 初始化管理器
        tokenManager = TokenManager.getInstance(this);
        userManager = UserManager.getInstance(this);
        appInfoManager = AppInfoManager.getInstance(this);
        // 初始化API服务
        RetrofitClient retrofitClient = RetrofitClient.getInstance(this);
        userApiService = retrofitClient.createService(UserApiService.class);
        appApiService = retrofitClient.createService(AppApiService.class);

        // 开屏广告：容器来自登录布局，加载结果交给 atSplashAdListener
        splashAdContainer = binding.splashAdContainer;
        // atSplashAdListener is an instance-field initializer, so it is already built when
        // onCreate runs and can be passed here; loadAd returns at once and the result comes back
        // through that listener.
        splashAd = new ATSplashAd(this, "", atSplashAdListener, 5000);
        splashAd.loadAd();

        // 加载保存的凭据
        loadSavedCredentials();

        // 登录按钮点击事件
        binding.loginButton.setOnClickListener(v -> {
            String username = binding.usernameEditText.getText().toString();
            String password = binding.passwordEditText.getText().toString();

            // Only empty strings are rejected here; the text is not trimmed, so a username of
            // spaces passes through to the API.
            if (!username.isEmpty() && !password.isEmpty()) {
                // 检查是否同意协议
                if (!binding.agreementCheckBox.isChecked()) {
                    Toast.makeText(this, "请阅读并同意用户协议和隐私政策", Toast.LENGTH_SHORT).show();
                    return;
                }
                // 保存凭据（如果勾选了记住密码）
                saveCredentials(username, password);
                // 调用API登录
                loginWithApi(username, password);
            } else {
                Toast.makeText(this, "请输入用户名和密码", Toast.LENGTH_SHORT).show();
            }
        });

        // 注册按钮点击事件
        binding.registerButton.setOnClickListener(v -> {
            // 跳转到注册页面
            Intent intent = new Intent(this, RegisterActivity.class);
            startActivity(intent);
        });

        // 用户协议链接点击事件
        binding.userAgreementLink.setOnClickListener(v -> {
            // 跳转到用户协议页面
            Intent intent = new Intent(this, UserAgreementActivity.class);
            startActivity(intent);
        });

        // 隐私政策链接点击事件
        binding.privacyPolicyLink.setOnClickListener(v -> {
            // 跳转到隐私政策页面
            Intent intent = new Intent(this, PrivacyPolicyActivity.class);
            startActivity(intent);
        });
    }

    /**
     * The ad is shown only when it reports ready, otherwise the attempt is just logged; the
     * container is made visible and raised to elevation 16 so it draws above sibling views with
     * lower elevation.
     */
    public void showSplashAd() {
        ATSplashAd.entryAdScenario("","");
        if (splashAd != null && splashAd.isAdReady()) {
            if (splashAdContainer != null) {
                splashAdContainer.setVisibility(View.VISIBLE);
                splashAdContainer.setElevation(16f);
            }
            splashAd.show(LoginActivity.this, splashAdContainer);
        } else {
            Log.d(TAG, "开屏广告加载失败 splash no cache." );
        }
    }

    /**
     * Receives every callback for the splash ad created in onCreate; only load, error, show and
     * dismiss do any work.
     */
    ATSplashAdListener atSplashAdListener = new ATSplashAdListener() {
        @Override
        public void onAdLoaded(boolean b) {

            Log.d("AdDebug", "onAdLoaded");
            // The show is posted through the container's handler 300 ms after loading, so
            // showSplashAd runs on the main thread, where the view changes it makes must happen.
            splashAdContainer.postDelayed(()->{
                showSplashAd();
            },300);

        }

        @Override
        public void onAdLoadTimeout() {
            Log.d("AdDebug", "onAdLoaded");
        }

        @Override
        public void onNoAdError(AdError adError) {
            Log.d(TAG, "开屏广告加载失败 " + adError.getDesc());
        }

        @Override
        public void onAdShow(ATAdInfo atAdInfo) {
            Log.d(TAG, "开屏广告加载成功 " );
        }

        @Override
        public void onAdClick(ATAdInfo atAdInfo) {

        }

        @Override
        public void onAdDismiss(ATAdInfo atAdInfo, ATSplashAdExtraInfo atSplashAdExtraInfo) {
            // Emptying and hiding the container removes the ad overlay and leaves the login form
            // usable again.
            if (splashAdContainer != null) {
                splashAdContainer.removeAllViews();
                splashAdContainer.setVisibility(View.GONE);
            }
        }
    };


    // 加载保存的凭据
    private void loadSavedCredentials() {
        SharedPreferences preferences = getSharedPreferences(PREF_NAME, MODE_PRIVATE);
        boolean isRemembered = preferences.getBoolean(KEY_REMEMBER, false);
        binding.rememberPasswordCheckBox.setChecked(isRemembered);

        if (isRemembered) {
            String savedUsername = preferences.getString(KEY_USERNAME, "");
            String savedPassword = SecurityUtils.decryptFromStorage(preferences.getString(KEY_PASSWORD, ""));
            binding.usernameEditText.setText(savedUsername);
            binding.passwordEditText.setText(savedPassword);
        }
    }

    // 保存凭据
    private void saveCredentials(String username, String password) {
        SharedPreferences.Editor editor = getSharedPreferences(PREF_NAME, MODE_PRIVATE).edit();

        if (binding.rememberPasswordCheckBox.isChecked()) {
            editor.putString(KEY_USERNAME, username);
            // 密码经 Keystore 密钥加密后保存，不存明文
            editor.putString(KEY_PASSWORD, SecurityUtils.encryptForStorage(password));
            editor.putBoolean(KEY_REMEMBER, true);
        } else {
            // 清除保存的数据
            editor.clear();
        }

        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so the click handler is not blocked.
        editor.apply();
    }

    /**
     * Retrofit delivers enqueue callbacks on the Android main thread, which lets both callbacks
     * touch the binding and start activities directly; loading is switched off first in each path
     * so the buttons are re-enabled whatever the outcome.
     */
    private void loginWithApi(String username, String password) {
        // 显示加载状态
        showLoading(true);

        LoginRequest loginRequest = new LoginRequest(username, password);
        Call<BaseResponse<LoginResponse>> call = userApiService.login(loginRequest);
        call.enqueue(new Callback<BaseResponse<LoginResponse>>() {
            @Override
            public void onResponse(Call<BaseResponse<LoginResponse>> call, Response<BaseResponse<LoginResponse>> response) {
                // 隐藏加载状态
                showLoading(false);

                // The check has two levels: an HTTP error or an empty body gets a generic message,
                // while an HTTP success whose isSuccess is false shows the server's own msg in the
                // Snackbar.
                if (response.isSuccessful() && response.body() != null) {
                    BaseResponse<LoginResponse> baseResponse = response.body();
                    if (baseResponse.isSuccess()) {
                        // 登录成功
                        Log.d("QWBZ_APP", "登录成功");
                        // 保存用户信息到本地
                        saveUserInfo(baseResponse);

                        // 启动主活动
                        Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                        startActivity(intent);
                        finish();
                    } else {
                        // 登录失败
                        Snackbar.make(binding.getRoot(), baseResponse.getMsg(), Snackbar.LENGTH_SHORT).show();
                    }
                } else {
                    // 处理错误响应
                    Snackbar.make(binding.getRoot(), "登录失败，请稍后重试", Snackbar.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<LoginResponse>> call, Throwable t) {
                // 隐藏加载状态
                showLoading(false);

                // 处理网络错误
                Snackbar.make(binding.getRoot(), "网络连接异常: " + t.getMessage(), Snackbar.LENGTH_SHORT).show();
            }
        });
    }

    // 显示/隐藏加载状态
    private void showLoading(boolean show) {
        binding.loginButton.setEnabled(!show);
        binding.registerButton.setEnabled(!show);
        binding.progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Works only with a non-null, non-empty token; the token is stored before the user-info fetch
     * begins, and an empty token skips both the save and the later app-info fetch.
     */
    private void saveUserInfo(BaseResponse<LoginResponse> baseResponse) {
        if (baseResponse.getToken() != null && !baseResponse.getToken().isEmpty()) {
            // 保存token
            tokenManager.saveToken(baseResponse.getToken());

            // 使用UserManager获取并保存用户信息
            userManager.fetchAndSaveUserInfo(new UserManager.Callback<UserInfo>() {
                @Override
                public void onSuccess(UserInfo userInfo) {
                    Log.d("QWBZ_APP", "获取用户信息成功: " + userInfo);
                    // 获取并保存应用信息
                    fetchAndSaveAppInfo();
                }

                @Override
                public void onFailure(String errorMsg) {
                    Log.e("QWBZ_APP", "获取用户信息失败: " + errorMsg);
                    // 即使获取用户信息失败，也尝试获取应用信息
                    fetchAndSaveAppInfo();
                }
            });
        }
    }

    /**
     * 获取并保存应用信息
     */
    private void fetchAndSaveAppInfo() {
        appApiService.getAppInfos().enqueue(new Callback<BaseResponse<Map<String, Object>>>() {
            @Override
            public void onResponse(Call<BaseResponse<Map<String, Object>>> call, Response<BaseResponse<Map<String, Object>>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    BaseResponse<Map<String, Object>> baseResponse = response.body();
                    if (baseResponse.isSuccess() && baseResponse.getData() != null) {
                        Map<String, Object> appInfo = baseResponse.getData();
                        // 保存应用信息
                        appInfoManager.saveAppInfo(appInfo);
                        Log.d(TAG, "应用信息保存成功: " + appInfo);
                    } else {
                        Log.e(TAG, "获取应用信息失败: " + (baseResponse.getMsg() != null ? baseResponse.getMsg() : "未知错误"));
                    }
                } else {
                    Log.e(TAG, "获取应用信息响应异常: " + response.code());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<Map<String, Object>>> call, Throwable t) {
                Log.e(TAG, "获取应用信息网络错误: " + t.getMessage());
            }
        });
    }
}
