/*
 * Keeps the current user's profile in memory and mirrors it as JSON under one key in private
 * shared preferences, through one process-wide instance. The constructor loads any stored JSON
 * into memory. saveUserInfo and clearUserInfo update memory and storage together, while
 * getUserInfo reads only the memory copy. fetchAndSaveUserInfo requests the profile through the
 * Retrofit service, saves it on success, and reports the user or an error message through the
 * optional callback.
 */
package com.briverex.quchuangmiao.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.briverex.quchuangmiao.model.UserInfo;
import com.briverex.quchuangmiao.model.api.base.UserBaseResponse;
import com.briverex.quchuangmiao.network.RetrofitClient;
import com.briverex.quchuangmiao.network.api.UserApiService;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Response;

public class UserManager {
    private static final String PREF_NAME = "user_info_prefs";
    private static final String KEY_USER_INFO = "user_info";
    
    /**
     * Created lazily by getInstance; only the context passed on the first call is used, and later
     * contexts are ignored.
     */
    private static UserManager instance;
    private final Context context;
    private final SharedPreferences preferences;
    private final Gson gson;
    private UserInfo userInfo;
    
    private UserManager(Context context) {
        // Keeping the application context means the singleton never holds on to the caller's own
        // context.
        this.context = context.getApplicationContext();
        preferences = this.context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        gson = new Gson();
        
        // 初始化时尝试从本地加载用户信息
        loadUserInfoFromLocal();
    }
    
    public static synchronized UserManager getInstance(Context context) {
        if (instance == null) {
            instance = new UserManager(context);
        }
        return instance;
    }
    
    /**
     * 从本地存储加载用户信息
     */
    private void loadUserInfoFromLocal() {
        // The empty default makes a missing key and a stored empty string behave alike: userInfo
        // stays null.
        String userInfoJson = preferences.getString(KEY_USER_INFO, "");
        if (!userInfoJson.isEmpty()) {
            try {
                userInfo = gson.fromJson(userInfoJson, UserInfo.class);
            } catch (Exception e) {
                Log.e("QWBZ_APP", "解析用户信息失败: " + e.getMessage());
                // The unparseable string is not removed from preferences, so it stays there until
                // saved over or cleared.
                userInfo = null;
            }
        }
    }
    
    /**
     * 保存用户信息到本地
     */
    public void saveUserInfo(UserInfo userInfo) {
        // A null argument clears only the memory copy; the last stored JSON remains and is loaded
        // again when a new process creates the instance.
        this.userInfo = userInfo;
        if (userInfo != null) {
            String userInfoJson = gson.toJson(userInfo);
            // apply writes in the background, but memory was already updated, so getUserInfo
            // returns the new value at once.
            preferences.edit().putString(KEY_USER_INFO, userInfoJson).apply();
        }
    }
    
    /**
     * 获取当前用户信息
     */
    public UserInfo getUserInfo() {
        return userInfo;
    }
    
    /**
     * 清除用户信息
     */
    public void clearUserInfo() {
        userInfo = null;
        preferences.edit().remove(KEY_USER_INFO).apply();
    }
    
    /**
     * 回调接口，用于异步获取用户信息
     */
    public interface Callback<T> {
        void onSuccess(T data);
        void onFailure(String error);
    }
    
    public void fetchAndSaveUserInfo(Callback<UserInfo> callback) {
        RetrofitClient retrofitClient = RetrofitClient.getInstance(context);
        UserApiService apiService = retrofitClient.createService(UserApiService.class);
        Call<UserBaseResponse<UserInfo>> call = apiService.getUserInfo();
        call.enqueue(new retrofit2.Callback<UserBaseResponse<UserInfo>>() {
            @Override
            public void onResponse(Call<UserBaseResponse<UserInfo>> call, Response<UserBaseResponse<UserInfo>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    UserBaseResponse<UserInfo> wrapper = response.body();
                    // An HTTP success can still carry a failure flag or no user; either case ends
                    // in onFailure with the server's message and saves nothing.
                    if (wrapper.isSuccess() && wrapper.getUser() != null) {
                        UserInfo user = wrapper.getUser();
                        saveUserInfo(user);
                        if (callback != null) {
                            callback.onSuccess(user);
                        }
                    } else {
                        String errMsg = "获取用户信息失败: " + wrapper.getMsg();
                        Log.e("QWBZ_APP", "API返回错误: " + wrapper.getMsg());
                        if (callback != null) {
                            callback.onFailure(errMsg);
                        }
                    }
                } else {
                    // Covers non-2xx codes and empty bodies; for example, a 401 response gives a
                    // message ending in 401.
                    String errMsg = "API请求失败，响应码: " + response.code();
                    Log.e("QWBZ_APP", errMsg);
                    if (callback != null) {
                        callback.onFailure(errMsg);
                    }
                }
            }

            @Override
            public void onFailure(Call<UserBaseResponse<UserInfo>> call, Throwable t) {
                // Reached for transport errors such as a lost connection, not for HTTP error
                // codes.
                String errMsg = "获取用户信息网络错误: " + t.getMessage();
                Log.e("QWBZ_APP", errMsg);
                if (callback != null) {
                    callback.onFailure(errMsg);
                }
            }
        });
    }
}
