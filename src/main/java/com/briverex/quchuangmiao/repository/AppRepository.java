/*
 * Supplies application info to callers through a callback, answering from a non-empty locally
 * stored map first and otherwise requesting it over the network when connectivity is available. A
 * successful network response is saved through the info manager before it reaches the callback, so
 * later getAppInfo calls are answered locally. refreshAppInfo skips the local lookup and goes
 * straight to the network, overwriting the stored copy on success. One shared instance holds the
 * application context, the API service and the info manager.
 */
package com.briverex.quchuangmiao.repository;

import android.content.Context;
import android.util.Log;

import com.briverex.quchuangmiao.model.api.base.BaseResponse;
import com.briverex.quchuangmiao.network.RetrofitClient;
import com.briverex.quchuangmiao.network.api.AppApiService;
import com.briverex.quchuangmiao.utils.AppInfoManager;
import com.briverex.quchuangmiao.utils.NetworkUtil;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 应用仓库类
 * 处理本地数据和网络数据的获取
 */
public class AppRepository {
    private static final String TAG = "AppRepository";
    
    // 单例实例
    private static AppRepository instance;
    
    // 上下文
    private final Context context;
    
    // API服务
    private final AppApiService appApiService;
    
    // 应用信息管理器
    private final AppInfoManager appInfoManager;
    
    /**
     * 私有构造函数
     */
    private AppRepository(Context context) {
        // Only the application context is kept, so the long-lived singleton does not hold on to
        // the activity or view context it was created from.
        this.context = context.getApplicationContext();
        this.appApiService = RetrofitClient.getInstance(context)
                .createService(AppApiService.class);
        this.appInfoManager = AppInfoManager.getInstance(context);
    }
    
    /**
     * 获取单例实例
     */
    public static synchronized AppRepository getInstance(Context context) {
        // Only the first caller's context builds the instance; later context arguments are
        // ignored, and synchronized stops concurrent first calls from creating two instances.
        if (instance == null) {
            instance = new AppRepository(context);
        }
        return instance;
    }
    
    /**
     * 应用信息回调接口
     */
    public interface AppInfoCallback {
        void onSuccess(Map<String, Object> appInfo);
        void onError(String error);
    }
    
    /**
     * 获取应用信息
     * 优先从本地获取，若没有则从网络获取
     */
    public void getAppInfo(final AppInfoCallback callback) {
        // 先尝试从本地获取
        Map<String, Object> localAppInfo = appInfoManager.getAppInfo();
        // A null or empty local map both count as missing, so an empty saved map still leads to a
        // network fetch.
        if (localAppInfo != null && !localAppInfo.isEmpty()) {
            Log.d(TAG, "从本地获取应用信息");
            // The callback may be null here and on every other path, so each notification is
            // guarded.
            if (callback != null) {
                callback.onSuccess(localAppInfo);
            }
            return;
        }
        
        // 如果本地没有，则从网络获取
        if (NetworkUtil.isNetworkAvailable(context)) {
            fetchAppInfoFromNetwork(callback);
        } else {
            Log.e(TAG, "网络不可用，无法获取应用信息");
            if (callback != null) {
                callback.onError("网络不可用，请检查网络连接");
            }
        }
    }
    
    /**
     * 从网络获取应用信息
     */
    private void fetchAppInfoFromNetwork(final AppInfoCallback callback) {
        Log.d(TAG, "从网络获取应用信息");
        
        // enqueue returns at once, so the callback is notified later from Retrofit's response
        // handling, not before getAppInfo or refreshAppInfo returns.
        appApiService.getAppInfos().enqueue(new Callback<BaseResponse<Map<String, Object>>>() {
            @Override
            public void onResponse(Call<BaseResponse<Map<String, Object>>> call, 
                                  Response<BaseResponse<Map<String, Object>>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    BaseResponse<Map<String, Object>> result = response.body();
                    
                    // A 2xx status is not enough: the body must also report success and carry
                    // non-null data; otherwise the server's message, or a default text when it is
                    // null, goes to onError.
                    if (result.isSuccess() && result.getData() != null) {
                        Map<String, Object> appInfos = result.getData();
                        
                        // 保存到本地
                        appInfoManager.saveAppInfo(appInfos);
                        
                        Log.d(TAG, "应用信息获取成功并保存到本地");
                        
                        if (callback != null) {
                            callback.onSuccess(appInfos);
                        }
                    } else {
                        String errorMsg = result.getMsg() != null ? result.getMsg() : "获取应用信息失败";
                        Log.e(TAG, "API错误: " + errorMsg);
                        
                        if (callback != null) {
                            callback.onError(errorMsg);
                        }
                    }
                } else {
                    // A non-2xx status or an empty body only logs the status code; the caller gets
                    // a generic server-error text.
                    Log.e(TAG, "HTTP错误: " + response.code());
                    
                    if (callback != null) {
                        callback.onError("服务器错误，请稍后再试");
                    }
                }
            }
            
            @Override
            public void onFailure(Call<BaseResponse<Map<String, Object>>> call, Throwable t) {
                // Covers failures where no usable response arrived; the throwable's message is
                // appended to the error text.
                Log.e(TAG, "网络请求失败", t);
                
                if (callback != null) {
                    callback.onError("网络请求失败: " + t.getMessage());
                }
            }
        });
    }
    
    /**
     * 重新获取应用信息
     */
    public void refreshAppInfo(final AppInfoCallback callback) {
        // Bypasses both the local lookup and the connectivity check, so offline failures arrive
        // through onFailure instead of the early onError.
        fetchAppInfoFromNetwork(callback);
    }
}
