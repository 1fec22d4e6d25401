/*
 * Asks a settings service whether the app is in maintenance and reports one of three outcomes
 * through MaintenanceCallback. A single process-wide instance is built from the application
 * context, and it creates the API service from SettingRetrofitClient. checkMaintenanceStatus then
 * queues the request, and Retrofit's callback maps the reply onto onMaintenance, onNormal or
 * onError. Only a reply whose body carries a code other than 200 leads to onError. HTTP failures,
 * missing data and transport exceptions all fall back to onNormal, so the app keeps running when
 * the check cannot be made.
 */
package com.briverex.quchuangmiao.utils;

import android.content.Context;
import android.util.Log;

import com.briverex.quchuangmiao.model.api.MaintenanceStatusResponse;
import com.briverex.quchuangmiao.model.api.base.BaseResponse;
import com.briverex.quchuangmiao.network.SettingRetrofitClient;
import com.briverex.quchuangmiao.network.api.SettingApiService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 维护状态管理器，用于处理应用维护状态检查
 */
public class MaintenanceManager {
    private static final String TAG = "MaintenanceManager";
    
    /**
     * Set on the first getInstance call under the class lock; later calls reuse it and ignore the
     * context they pass.
     */
    private static MaintenanceManager instance;
    
    private final SettingApiService settingApiService;
    
    private MaintenanceManager(Context context) {
        // The service proxy is created once here and reused for every status check.
        this.settingApiService = SettingRetrofitClient.getInstance(context).createService(SettingApiService.class);
    }
    
    /**
     * 获取单例实例
     */
    public static synchronized MaintenanceManager getInstance(Context context) {
        if (instance == null) {
            // The singleton keeps the application context, not the caller's, so it holds no
            // Activity.
            instance = new MaintenanceManager(context.getApplicationContext());
        }
        return instance;
    }
    
    /**
     * 查询维护状态
     * @param appId 应用ID
     * @param callback 维护状态回调
     */
    public void checkMaintenanceStatus(String appId, MaintenanceCallback callback) {
        Log.d(TAG, "开始查询维护状态，应用ID: " + appId);
        
        // enqueue runs the request asynchronously, so this method returns before any callback
        // method has been called.
        settingApiService.getMaintenanceStatus(appId).enqueue(new Callback<BaseResponse<MaintenanceStatusResponse>>() {
            @Override
            public void onResponse(Call<BaseResponse<MaintenanceStatusResponse>> call, Response<BaseResponse<MaintenanceStatusResponse>> response) {
                // Both conditions must hold, a 2xx HTTP status and a parsed body. Anything else
                // goes to the last branch, which treats the app as normal.
                if (response.isSuccessful() && response.body() != null) {
                    BaseResponse<MaintenanceStatusResponse> baseResponse = response.body();
                    
                    // This is the code inside the response body, separate from the HTTP status
                    // checked above. For example, HTTP 200 with a body code of 500 reaches
                    // onError.
                    if (baseResponse.getCode() == 200) {
                        MaintenanceStatusResponse data = baseResponse.getData();
                        
                        if (data != null) {
                            boolean isInMaintenance = data.isInMaintenance();
                            String maintenanceMessage = data.getMaintenanceMessage();
                            
                            Log.d(TAG, "维护状态查询成功: " + (isInMaintenance ? "维护中" : "正常"));
                            
                            // A null maintenance message is replaced by a default text, so
                            // onMaintenance always gets a non-null string.
                            if (isInMaintenance) {
                                // 返回维护状态信息
                                callback.onMaintenance(maintenanceMessage != null ? maintenanceMessage : "系统维护中，请稍后再试");
                            } else {
                                // 返回正常状态
                                callback.onNormal();
                            }
                        } else {
                            // 没有找到应用配置，默认继续正常使用
                            Log.d(TAG, "未找到应用配置，默认为正常状态");
                            callback.onNormal();
                        }
                    } else {
                        // 查询失败，返回错误信息
                        Log.e(TAG, "查询失败: " + baseResponse.getMessage());
                        callback.onError("查询失败: " + baseResponse.getMessage());
                    }
                } else {
                    // 网络请求失败，继续正常使用
                    Log.e(TAG, "网络请求失败，响应码: " + response.code());
                    callback.onNormal();
                }
            }
            
            // Together with onResponse, each request ends in exactly one call on the
            // MaintenanceCallback.
            @Override
            public void onFailure(Call<BaseResponse<MaintenanceStatusResponse>> call, Throwable t) {
                // 网络请求异常，继续正常使用
                Log.e(TAG, "网络请求异常: " + t.getMessage(), t);
                callback.onNormal();
            }
        });
    }
    
    /**
     * 维护状态回调接口
     */
    public interface MaintenanceCallback {
        /**
         * 正常状态，可以继续使用
         */
        void onNormal();
        
        /**
         * 维护状态，返回维护信息
         */
        void onMaintenance(String message);
        
        /**
         * 查询失败，返回错误信息
         */
        void onError(String error);
    }
}
